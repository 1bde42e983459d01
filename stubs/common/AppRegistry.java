package common;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase app registry (FirebaseApp's; the SDK is not added): the apps started in
 * this process by name (N2.g). The default app is registered at start by FirebaseInitProvider; where the
 * host starts no providers before Application.onCreate (Robolectric), the registry registers it itself
 * when first read.
 */
public final class AppRegistry {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    public static final Object LOCK = new Object();
    public static final Map<String, N2.g> INSTANCES = new LinkedHashMap<>();

    static {
        android.app.Application application = android.app.ActivityThread.currentApplication();
        if (application != null) {
            initializeApp(application);
        }
    }

    private AppRegistry() {
    }

    /** Registers the default app for this context, once. */
    public static N2.g initializeApp(Context context) {
        synchronized (LOCK) {
            N2.g app = INSTANCES.get(DEFAULT_APP_NAME);
            // Registers without reading any options, while FirebaseApp.initializeApp(Context)
            // returns null and registers nothing when the app's resources hold no Firebase
            // options.
            if (app == null) {
                Context appContext = context.getApplicationContext();
                app = new N2.g(DEFAULT_APP_NAME, appContext != null ? appContext : context);
                INSTANCES.put(DEFAULT_APP_NAME, app);
            }
            return app;
        }
    }

    /** The default app; throws when it was never registered, as Firebase does. */
    public static N2.g getInstance() {
        synchronized (LOCK) {
            N2.g app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            return app;
        }
    }
}
