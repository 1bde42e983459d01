package work;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * WorkManager: one run of a worker; stopReason holds -256 until a stop reason is known.
 */
public final class WorkExecution {
    public final AtomicInteger stopReason = new AtomicInteger(-256);
}
