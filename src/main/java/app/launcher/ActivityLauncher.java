/*
 * A concrete ActivityResultLauncher that forwards launch, unregister and getContract unchanged to
 * the launcher registered by the activity. Code that expects this type can therefore hold and use
 * a registration made elsewhere.
 */
package app.launcher;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** An activity result launcher for intents, handing on to the one the activity registered. */
public final class ActivityLauncher extends ActivityResultLauncher<Intent> {
    public final ActivityResultLauncher<Intent> registered;

    public ActivityLauncher(ActivityResultLauncher<Intent> registered) {
        this.registered = registered;
    }

    @Override
    public void launch(Intent intent, ActivityOptionsCompat options) {
        // The options pass through unchanged. The registered launcher decides what happens if it
        // was never set up or has been unregistered.
        registered.launch(intent, options);
    }

    @Override
    public void unregister() {
        // Unregistering the inner launcher ends the registration for this wrapper too, since it
        // keeps no state of its own.
        registered.unregister();
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        return registered.getContract();
    }
}
