package callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A call of function with argument, kept to be run later; kind tags the call site.
 */
public final class DeferredInvocation implements Function0<Object> {
    public final int kind;
    public final Function1 function;
    public final Object argument;

    public DeferredInvocation(int kind, Function1 function, Object argument) {
        this.kind = kind;
        this.function = function;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        return function.invoke(argument);
    }
}
