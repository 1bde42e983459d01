/*
 * Turns a one-argument callback into a no-argument Function0 that passes a fixed Boolean: mode 0
 * sends TRUE, any other mode sends FALSE, and invoke always returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackAdapter implements Function0 {
    public final int mode;
    public final Function1 callback;

    public BooleanCallbackAdapter(int mode, Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // Function0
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
