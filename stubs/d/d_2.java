package d;

/** Picker media type: images and videos. */
public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }
}
