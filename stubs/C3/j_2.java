package C3;

import java.util.Map;

/** Stand-in for Firebase Crashlytics (SDK not added): the task that records a non-fatal error. */
public final class j_2 implements Runnable {
    public final a3.r_2 core;
    public final Throwable error;
    public final Map customKeys;
    public final int kind;

    public j_2(a3.r_2 core, Throwable error, Map customKeys, int kind) {
        this.core = core;
        this.error = error;
        this.customKeys = customKeys;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.core.logException(this.error, this.customKeys);
    }
}
