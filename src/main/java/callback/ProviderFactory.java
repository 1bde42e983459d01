package callback;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What runs after the sharing screen has opened its document (kind 7): the screen closes.
 */
public final class ProviderFactory implements Function0<Unit> {
    public final int kind;
    public final Activity activity;

    public ProviderFactory(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
