package z4;

import android.graphics.Bitmap;

/** Camera stand-in: a taken photo as a Bitmap (a) and its rotation in degrees (b). */
public final class a {
    public final Bitmap a;
    public final int b;

    public a(Bitmap bitmap, int rotationDegrees) {
        this.a = bitmap;
        this.b = rotationDegrees;
    }
}
