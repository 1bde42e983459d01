package Q0;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

import java.util.concurrent.TimeUnit;

/** WorkManager's OneTimeWorkRequest.Builder: c is the spec being filled, o() builds the request. */
public final class m_2 {
    public final Class<? extends ListenableWorker> a;
    public final n_2 c;

    public m_2(Class<? extends ListenableWorker> workerClass) {
        this.a = workerClass;
        this.c = new n_2(workerClass.getName());
    }

    public final H0.x_2 o() {
        // Only the delay and the constraints are copied here, while WorkManager's builder builds
        // from its whole spec.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(a)
                .setInitialDelay(c.g, TimeUnit.MILLISECONDS);
        if (c.j != null) {
            builder.setConstraints(c.j.a());
        }
        return new H0.x_2(builder.build());
    }
}
