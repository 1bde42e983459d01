package N2;

import android.content.Context;

import common.AppRegistry;

/**
 * Stand-in for a Firebase app (FirebaseApp; the SDK is not added): its name, its context and the
 * components it serves (here Crashlytics).
 */
public final class g {
    public final String name;
    public final Context context;
    private W2.b_2 crashlytics;

    public g(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    /** The default app. */
    public static g c() {
        return AppRegistry.getInstance();
    }

    /** The component of the given class, or null when the app has none. */
    public synchronized Object b(Class<?> type) {
        if (type == W2.b_2.class) {
            if (this.crashlytics == null) {
                this.crashlytics = new W2.b_2(new a3.r_2());
            }
            return this.crashlytics;
        }
        return null;
    }
}
