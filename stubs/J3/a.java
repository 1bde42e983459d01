package J3;

import androidx.work.impl.utils.CancelWorkRunnable;

import I0.u_2;
import kotlin.jvm.functions.Function0;

/** WorkManager operation blocks, picked by kind. Kind 2 cancels all work. */
public final class a implements Function0 {
    public final int kind;
    public final Object target;

    public a(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
            default:
                CancelWorkRunnable.forAll(((u_2) target).a).run();
                return kotlin.Unit.INSTANCE;
        }
    }
}
