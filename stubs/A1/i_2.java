package A1;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

/** Remote config: the fetch that follows reading the fetched cache. */
public final class i_2 implements Continuation {
    public final C3.i_2 handler;
    public final long minimumFetchInterval;
    public final HashMap headers;

    public i_2(C3.i_2 handler, long minimumFetchInterval, HashMap headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task a(Task task) {
        return this.handler.a(task, this.minimumFetchInterval, this.headers);
    }
}
