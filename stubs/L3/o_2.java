package L3;

/**
 * PDF library page sizes.
 */
public final class o_2 {
    /** A4 in points. */
    public static final r_2 a = new r_2(0, 0, 595, 842);

    private o_2() {
    }
}
