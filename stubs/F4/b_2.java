package F4;

/** Camera stand-in: takes a picture with the device. */
public final class b_2 {
    private b_2() {
    }

    public static android.graphics.Bitmap takePhoto(n4.h_2 device) {
        return device.takePicture();
    }
}
