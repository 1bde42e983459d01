/* Stand-in for Play Core in-app review (no Play Store here): the review service is absent, so a request fails as when the store is missing. */
package I2;

import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;

/** The request posted to the review service's handler. With no store it fails the task. */
public final class i_2 implements Runnable {
    public final k_2 a;
    public final g2.g b;
    public final g2.g c;
    public final H2.d_2 d;

    public i_2(k_2 service, g2.g source, g2.g cancelSource, H2.d_2 callback) {
        this.a = service;
        this.b = source;
        this.c = cancelSource;
        this.d = callback;
    }

    @Override
    public void run() {
        b.a.setException(new ReviewException(new Status(-1, "Review Error(-1): Play Store not found", null, null)));
    }
}
