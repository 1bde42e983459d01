package R0;

import java.util.concurrent.Executor;

/** WorkManager's serial task executor (work-runtime 2.7.1's background executor). */
public final class g implements Executor {
    private final Executor executor;

    public g(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // No serial queue here, unlike WorkManager's SerialExecutor.
        executor.execute(command);
    }
}
