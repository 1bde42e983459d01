package d;

/** Picker media type: images only. */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
