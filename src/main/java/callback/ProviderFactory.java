package callback;

import android.app.Activity;

/** The sharing screen's name for providers.ProviderFactory (kind 7). */
public final class ProviderFactory extends providers.ProviderFactory {
    public ProviderFactory(int kind, Activity activity) {
        super(kind, activity);
    }
}
