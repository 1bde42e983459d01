package E;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** AndroidX core's ContextCompat.registerReceiver (flags: 2 = exported, 4 = not exported; used from API 33). */
public final class g {
    private g() {
    }

    public static void i(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, flags);
        } else {
            // Below API 33 the flags go unused, unlike ContextCompat, which checks them.
            context.registerReceiver(receiver, filter);
        }
    }
}
