package androidx.work.impl;

import java.util.concurrent.CancellationException;

/**
 * WorkManager (newer than the served 2.7.1): thrown into a worker that was stopped; a is the
 * stop reason.
 */
public final class WorkerStoppedException extends CancellationException {
    public final int a;

    public WorkerStoppedException(int reason) {
        this.a = reason;
    }
}
