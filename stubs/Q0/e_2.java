package Q0;

import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import io.fotoapparat.exception.camera.CameraException;

/**
 * One obfuscated name for two library holders: Play Core's review manager wrapper (b = the
 * manager, H2.f_2) and the camera's operation executor (c, added by its owner).
 */
public final class e_2 {
    public final Object b;

    public e_2(Object manager) {
        this.b = manager;
    }

    /** Review stand-in: the launched review flow completes at once without showing anything. */
    public final g2.m_2 launchReviewFlow(android.app.Activity activity, com.google.android.play.core.review.ReviewInfo reviewInfo) {
        g2.g source = new g2.g();
        source.a.setResult(null);
        return source.a;
    }

    // Camera stand-in: b is the controller (f4.b_2); c keeps the futures of queued operations.
    public final LinkedList c = new LinkedList();
    private ExecutorService executor;

    /** Queues a camera operation on one thread; a failure goes to the controller's error callback. */
    public final synchronized Future c(j4.a operation) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        Future future = executor.submit(() -> {
            try {
                return operation.call();
            } catch (RuntimeException error) {
                if (b instanceof f4.b_2) {
                    ((f4.b_2) b).errorCallback.invoke(error instanceof CameraException ? error
                            : new CameraException("Camera operation failed", error));
                }
                throw error;
            }
        });
        c.add(future);
        return future;
    }
}
