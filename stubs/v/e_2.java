package v;

/** String helper: c starts a builder with two strings. */
public final class e_2 {
    private e_2() {
    }

    public static StringBuilder c(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }
}
