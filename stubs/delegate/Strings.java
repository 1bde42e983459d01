package delegate;

/** String helpers: joins the parts of a string the app keeps split; ends generated toString and hashCode. */
public class Strings {
    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, int value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /** (hash + text's hash) * multiplier */
    public static int hashWith(String text, int hash, int multiplier) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
