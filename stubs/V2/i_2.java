package V2;

import java.util.concurrent.Executor;

/** Play services' direct executor: runs the task at once on the calling thread. */
public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
