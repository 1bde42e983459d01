/*
 * A single Function0 whose invoke switches on kind and casts owner to what that kind needs. Kinds
 * 2 and 3 return a looked-up object, and any other kind finishes owner as an Activity and returns
 * Unit. An owner of the wrong type for its kind fails with ClassCastException only when invoke
 * runs.
 */
package providers;

import android.app.Activity;

import app.core.BannerLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.veltedor.cameraui.App;

/**
 * Lazy initializers by kind: 2 gives an activity's BillingManager, 3 the remote config helper App holds
 * for a BannerLoader, 7 closes the sharing screen once its document is open.
 */
public class ProviderFactory implements Function0 {
    public final int kind;
    public final Object owner;

    public ProviderFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return ((App) ((Activity) owner).getApplicationContext()).getBillingManager();
            case 3:
                return App.from(((BannerLoader) owner).context).getRemoteConfig();
            default:
                ((Activity) owner).finish();
                return Unit.INSTANCE;
        }
    }
}
