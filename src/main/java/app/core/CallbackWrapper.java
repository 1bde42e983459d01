/*
 * Adapts a Function0 to app.functions.Factory: invoke runs the wrapped callback and returns Unit,
 * and every kind value takes the same path.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackWrapper implements app.functions.Factory {
    public final Function0 callback;
    public final int kind;

    public CallbackWrapper(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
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
