/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
package I2;

import com.google.android.play.core.review.ReviewInfo;

/** The request posted to the review service's handler: the service grants a review. */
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
        b.a.setResult(new ReviewInfo());
    }
}
