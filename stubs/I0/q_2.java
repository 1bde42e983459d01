package I0;

import app.core.RemoteConfigHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.veltedor.cameraui.App;

/**
 * A no-argument function chosen by kind: 4 runs the given action and returns Unit; 5 is the
 * remote config helper's context store (App's context store provider).
 */
public final class q_2 implements Function0 {
    public final int kind;
    public final Object target;

    public q_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                return App.from(((RemoteConfigHelper) this.target).context).contextStoreProvider.getValue();
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
