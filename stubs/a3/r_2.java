package a3;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Crashlytics' core (SDK not added): keeps and logs the non-fatal errors it
 * is given; o holds its worker, which runs tasks at once.
 */
public final class r_2 {
    public final Workers o = new Workers();
    public final List<Throwable> nonFatals = new ArrayList<>();

    /** Records a non-fatal error with its custom keys. */
    public synchronized void logException(Throwable error, Map<String, String> customKeys) {
        this.nonFatals.add(error);
        Log.e("FirebaseCrashlytics", "Non-fatal " + customKeys, error);
    }

    public static final class Workers {
        public final Worker a = new Worker();
    }

    public static final class Worker {
        public void a(Runnable task) {
            // Runs on the caller's thread, unlike Crashlytics' background worker thread.
            task.run();
        }
    }
}
