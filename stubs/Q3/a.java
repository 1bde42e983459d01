package Q3;

import android.os.SystemClock;

/**
 * Data transport: a clock; kind 0 reads wall time, any other kind the time since boot.
 */
public final class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    public long a() {
        return kind == 0 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
