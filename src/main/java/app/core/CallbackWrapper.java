package app.core;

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
                return R4.i_2.a;
            default:
                callback.invoke();
                return R4.i_2.a;
        }
    }
}
