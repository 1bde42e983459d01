package B3;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Remote config: activates the fetched values after a fetch (fetchAndActivate's second step). */
public final class b_2 implements SuccessContinuation {
    public final c_2 remoteConfig;

    public b_2(c_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task a(Object result) {
        return this.remoteConfig.b();
    }
}
