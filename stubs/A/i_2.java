package A;

/** String helper: n joins two strings. */
public final class i_2 {
    private i_2() {
    }

    public static String n(String first, String second) {
        return first + second;
    }
}
