package delegate;

/** Joins the parts of a string the app keeps split. */
public class Strings {
    public static String combine(String first, String second) {
        return first + second;
    }

    public static String appendAndBuild(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
