/*
 * Factory that builds one application component per call, picked by a fixed index and constructed
 * from the same App instance; nothing is cached, so every invoke returns a new object.
 */
package app.settings;

import com.veltedor.cameraui.App;

import app.core.BannerLoader;
import app.core.BillingManager;
import app.core.ContextHolder;
import app.core.ContextStore;
import app.core.FeatureGate;
import app.core.RateNotificationManager;
import app.core.RemoteConfigHelper;

import app.functions.Factory;

/**
 * Creates the application's components, chosen by index.
 */
public final class ComponentFactory implements Factory {
    public final int index;

    public final App app;

    public ComponentFactory(App app, int index) {
        this.index = index;
        this.app = app;
    }

    @Override // app.functions.Factory
    public final Object invoke() {
        App app = this.app;
        // Indexes 0 to 5 map to the six named components in order; any other value, including
        // negatives, falls through to a new ContextHolder.
        switch (this.index) {
            case 0:

                return new ContextStore(app);
            case 1:

                return new RemoteConfigHelper(app);
            case 2:

                return new RateNotificationManager(app);
            case 3:

                return new BillingManager(app);
            case 4:

                return new BannerLoader(app);
            case 5:

                return new FeatureGate(app);
            default:

                return new ContextHolder(app);
        }
    }
}
