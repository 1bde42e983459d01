package C3;

import com.google.android.gms.tasks.Task;

/** Stand-in for Firebase remote config (SDK not added): an in-memory config cache (ConfigCacheClient). */
public final class c_2 {
    private e_2 container;

    /** The cached values, or null when none are stored. */
    public synchronized e_2 c() {
        return this.container;
    }

    /** The cached values as a finished task. */
    public Task b() {
        return Task.forResult(c());
    }

    /**
     * Values live only in this field here, whereas Firebase's ConfigCacheClient also writes them
     * to a file in app storage.
     */
    public synchronized void put(e_2 container) {
        this.container = container;
    }
}
