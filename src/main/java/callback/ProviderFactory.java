package callback;

import android.app.Activity;

import kotlin.Unit;

/**
 * What runs after the sharing screen has opened its document (kind 7): the screen closes.
 */
public final class ProviderFactory implements d5.a {
    public final int kind;
    public final Activity activity;

    public ProviderFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
