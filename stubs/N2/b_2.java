package N2;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Small library helpers under one obfuscated name. */
public final class b_2 {
    private b_2() {
    }

    /** Play Tasks: a task already failed with the exception. */
    public static g2.m_2 j(Exception exception) {
        g2.m_2 task = new g2.m_2();
        task.setException(exception);
        return task;
    }

    /** WorkManager: runs the operation's block on the given executor (2.7.1 has no tracer). */
    public static void q(H0.B_2 tracer, String label, Executor executor, Function0 block) {
        // The label is unused and no Operation is returned, unlike WorkManager's launchOperation.
        executor.execute(block::invoke);
    }
}
