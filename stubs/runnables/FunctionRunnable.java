package runnables;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function as a Runnable.
 */
public final class FunctionRunnable implements Runnable {
    public final Function0 function;

    public FunctionRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
