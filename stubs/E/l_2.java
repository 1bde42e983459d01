package E;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/** AndroidX core's NotificationCompat.Action. */
public final class l_2 extends NotificationCompat.Action {
    public l_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
