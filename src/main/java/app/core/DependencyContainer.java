/*
 * Gives any Context a view of the App's providers. from casts the application context to App, so
 * it throws ClassCastException if the application class is different. A new container is made on
 * each call. The lazy provider is copied once, and the feature gate is read from App on every
 * call.
 */
package app.core;

import android.content.Context;

import com.veltedor.cameraui.App;

import kotlin.Lazy;

/**
 * The app's dependency container: App's own providers, read from any context of the app.
 */
public final class DependencyContainer {
    public final App app;
    public final Lazy rateNotificationManagerProvider;

    private DependencyContainer(App app) {
        this.app = app;
        // The Lazy itself is copied, not its value, so the manager is built only when first
        // requested and is shared with App.
        this.rateNotificationManagerProvider = app.rateNotificationManagerProvider;
    }

    public static DependencyContainer from(Context context) {
        return new DependencyContainer((App) context.getApplicationContext());
    }

    public final RateNotificationManager getRateNotificationManager() {
        // getValue initialises the Lazy on its first use. The cast throws ClassCastException if
        // the provider yields another type.
        return (RateNotificationManager) this.rateNotificationManagerProvider.getValue();
    }

    /** The feature gate. */
    public final FeatureGate featureGate() {
        // Read from App on each call rather than cached here.
        return this.app.getFeatureGate();
    }
}
