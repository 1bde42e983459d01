package I0;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;

/**
 * WorkManagerImpl under its obfuscated name, handing on to work-runtime 2.7.1: v gets the
 * instance, h enqueues; b is its configuration (m the tracer), d its task executor (b serial).
 */
public final class u_2 {
    public final WorkManagerImpl a;
    public final Configuration b;
    public final TaskExecutor d;

    private u_2(WorkManagerImpl workManager) {
        this.a = workManager;
        this.b = new Configuration();
        this.d = new TaskExecutor(new R0.g(workManager.getWorkTaskExecutor().getBackgroundExecutor()));
    }

    public static u_2 v(Context context) {
        // Starts WorkManager as its startup provider does, where the host started no providers (Robolectric).
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer.class);
        return new u_2(WorkManagerImpl.getInstance(context));
    }

    public final void h(H0.x_2 request) {
        // The Operation WorkManager returns for the enqueue is dropped here, so callers cannot
        // wait on or check it.
        a.enqueue(Collections.singletonList(request.a));
    }

    public static final class Configuration {
        public final H0.B_2 m = new H0.B_2();
    }

    public static final class TaskExecutor {
        public final R0.g b;

        TaskExecutor(R0.g serialExecutor) {
            this.b = serialExecutor;
        }
    }
}
