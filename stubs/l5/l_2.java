package l5;

/** Kotlin's isBlank for a string. */
public final class l_2 {
    private l_2() {
    }

    public static boolean y(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
