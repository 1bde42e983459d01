/* Stand-in for Play Core in-app review (no Play Store here): the review service is absent, so a request fails as when the store is missing. */
package J2;

import java.util.HashMap;

/** Review error codes: a = text, b = name (for the documentation anchor). */
public final class a {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();

    static {
        a.put(-1, "The Play Store app is either not installed or not the official version.");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }

    private a() {
    }
}
