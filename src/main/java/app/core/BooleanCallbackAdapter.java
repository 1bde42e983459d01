package app.core;

import kotlin.Unit;

/**
 * Mode 0 passes true to the callback. Any other mode passes false.
 */
public final class BooleanCallbackAdapter implements d5.a {
    public final int mode;
    public final d5.l_2 callback;

    public BooleanCallbackAdapter(int mode, d5.l_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // d5.a
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
