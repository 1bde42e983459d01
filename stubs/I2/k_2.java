/* Stand-in for Play Core in-app review (no Play Store here): the review service is absent, so a request fails as when the store is missing. */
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
