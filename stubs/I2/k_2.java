/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
package I2;

import android.os.Handler;

/** The review service connection; a() is the handler requests are posted to. */
public final class k_2 {
    private final Handler handler;

    public k_2(Handler handler) {
        this.handler = handler;
    }

    public final Handler a() {
        return handler;
    }
}
