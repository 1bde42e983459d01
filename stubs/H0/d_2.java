package H0;

import android.os.Build;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager's Constraints as the newer runtime builds them; a() gives work-runtime 2.7.1's.
 * The network type is stored as the enum's ordinal + 1 (1 = not required). Delays of -1 are unset.
 */
public final class d_2 {
    public final R0.d_2 a;
    public final int b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final long g;
    public final long h;
    public final Set i;

    public d_2(R0.d_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
               boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelay,
               long contentMaxDelay, Set contentUriTriggers) {
        this.a = networkRequest;
        this.b = networkType;
        this.c = requiresCharging;
        this.d = requiresDeviceIdle;
        this.e = requiresBatteryNotLow;
        this.f = requiresStorageNotLow;
        this.g = contentUpdateDelay;
        this.h = contentMaxDelay;
        this.i = contentUriTriggers;
    }

    public final Constraints a() {
        // Unlike the newer Constraints, the network request a and the content URI triggers i are
        // not carried into the built constraints.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[b - 1])
                .setRequiresCharging(c)
                .setRequiresBatteryNotLow(e)
                .setRequiresStorageNotLow(f);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(d);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            if (g >= 0) {
                builder.setTriggerContentUpdateDelay(g, TimeUnit.MILLISECONDS);
            }
            if (h >= 0) {
                builder.setTriggerContentMaxDelay(h, TimeUnit.MILLISECONDS);
            }
        }
        return builder.build();
    }
}
