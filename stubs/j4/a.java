package j4;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** Camera stand-in: one operation for the camera queue; cancellable ones may be dropped on stop. */
public final class a implements Callable<Object> {
    public final boolean cancellable;
    public final Function0 function;

    public a(Function0 function) {
        this(false, function);
    }

    public a(boolean cancellable, Function0 function) {
        this.cancellable = cancellable;
        this.function = function;
    }

    @Override
    public Object call() {
        return function.invoke();
    }
}
