package providers;

import android.app.Activity;

import com.veltedor.cameraui.App;

/** Lazy initializer for an activity's services; kind 2 gives the app's BillingManager. */
public final class ProviderFactory implements d5.a {
    public final int kind;
    public final Activity activity;

    public ProviderFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return ((App) activity.getApplicationContext()).getRepository();
    }
}
