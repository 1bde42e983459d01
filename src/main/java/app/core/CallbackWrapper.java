package app.core;

import kotlin.Unit;

public final class CallbackWrapper implements app.functions.Factory {
    public final d5.a callback;
    public final int kind;

    public CallbackWrapper(int kind, d5.a callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // kind does not change behaviour: both branches invoke the wrapped callback and return the
        // same value.
        switch (kind) {
            case 0:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
