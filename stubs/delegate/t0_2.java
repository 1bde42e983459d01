package delegate;

/** Helpers of generated hashCode and toString. */
public final class t0_2 {
    private t0_2() {
    }

    /** (hash + text's hash) * multiplier */
    public static int a(String text, int hash, int multiplier) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static String d(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String e(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
