package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Play services tasks (not added): a finished task with its result or failure.
 * Continuations run on the given executor; the stand-ins here hand only direct executors.
 */
public final class Task {
    public Object result;
    public Exception exception;

    public static Task forResult(Object result) {
        Task task = new Task();
        task.result = result;
        return task;
    }

    public static Task forException(Exception exception) {
        Task task = new Task();
        task.exception = exception;
        return task;
    }

    public boolean isSuccessful() {
        return this.exception == null;
    }

    /** continueWithTask: the continuation's task, or a failed task when the continuation throws. */
    public Task f(Executor executor, Continuation continuation) {
        Task[] next = new Task[1];
        executor.execute(() -> {
            try {
                next[0] = continuation.a(this);
            } catch (Exception e) {
                next[0] = forException(e);
            }
        });
        // Only an executor that runs at once fills this before the return, while Play services
        // returns a pending task that completes when the continuation's task does.
        return next[0];
    }

    /** onSuccessTask: the continuation's task on success; a failure is passed on. */
    public Task k(Executor executor, SuccessContinuation continuation) {
        if (!isSuccessful()) {
            return this;
        }
        Task[] next = new Task[1];
        executor.execute(() -> {
            try {
                next[0] = continuation.a(this.result);
            } catch (Exception e) {
                next[0] = forException(e);
            }
        });
        return next[0];
    }
}
