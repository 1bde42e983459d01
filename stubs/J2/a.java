/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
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
