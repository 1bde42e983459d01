package sync;

import java.util.concurrent.Semaphore;

/**
 * A permit held while a cancellable call runs; release gives it back.
 */
public final class CancellationHandle {
    public final Semaphore semaphore;

    public CancellationHandle(Semaphore semaphore) {
        this.semaphore = semaphore;
    }

    public void release() {
        semaphore.release();
    }
}
