package C3;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase remote config (SDK not added): the fetch handler. There is no server here,
 * so a fetch brings nothing new and the fetched cache stays as it is.
 */
public final class i_2 {
    /** Default minimum fetch interval: 12 hours. */
    public static final long i = 43200L;

    public final Executor c;
    public final c_2 e;
    public final ConfigMetadataClient g;
    public final Map<String, String> h = new HashMap<>();

    public i_2(Executor executor, c_2 fetchedCache, ConfigMetadataClient metadata) {
        this.c = executor;
        this.e = fetchedCache;
        this.g = metadata;
    }

    /** Fetches with the given minimum interval and headers; answers the unchanged fetched values. */
    public Task a(Task cached, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        // No request is sent here, whereas Firebase's fetch handler calls the Remote Config
        // backend and caches the response.
        Log.i("FirebaseRemoteConfig", "Fetch skipped: remote config stand-in has no server " + headers);
        return Task.forResult(this.e.c());
    }
}
