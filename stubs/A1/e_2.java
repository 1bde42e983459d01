package A1;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** Remote config: after a fetch (kind 3), drops the fetch response and answers an empty result. */
public final class e_2 implements SuccessContinuation {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Task a(Object result) {
        return Task.forResult(null);
    }
}
