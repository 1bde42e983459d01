/* Stand-in for Play Core in-app review (no Play Store here): the review service is absent, so a request fails as when the store is missing. */
package H2;

import android.content.Context;

/** The review manager: the package asking and its review service (none here). */
public final class f_2 {
    public static final I2.f_2 c = new I2.f_2();

    static {
        c.a = "ReviewService";
    }

    public final I2.k_2 a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
