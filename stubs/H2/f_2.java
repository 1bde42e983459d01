/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
package H2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The review manager: the package asking and its review service, answering on the main thread. */
public final class f_2 {
    public static final I2.f_2 c = new I2.f_2();

    static {
        c.a = "ReviewService";
    }

    public final I2.k_2 a;
    public final String b;

    public f_2(Context context) {
        this.b = context.getPackageName();
        this.a = new I2.k_2(new Handler(Looper.getMainLooper()));
    }
}
