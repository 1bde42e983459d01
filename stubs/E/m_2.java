package E;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * AndroidX core's NotificationCompat.Builder under its field names: b actions, e title, g content
 * intent, h priority, o the notification (icon, flags, delete intent). a() builds it with the
 * real builder.
 */
public final class m_2 {
    public final Context a;
    public final String channelId;
    public final ArrayList b = new ArrayList();
    public CharSequence e;
    public PendingIntent g;
    public int h;
    public final Notification o = new Notification();

    public m_2(Context context, String channelId) {
        this.a = context;
        this.channelId = channelId;
    }

    /** Texts are cut to 5120 characters, as the builder does. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public final void c(int flag, boolean on) {
        if (on) {
            o.flags |= flag;
        } else {
            o.flags &= ~flag;
        }
    }

    public final Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(a, channelId)
                .setSmallIcon(o.icon)
                .setContentTitle(e)
                .setContentIntent(g)
                .setDeleteIntent(o.deleteIntent)
                .setPriority(h)
                .setOngoing((o.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setAutoCancel((o.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        for (Object action : b) {
            builder.addAction((NotificationCompat.Action) action);
        }
        return builder.build();
    }
}
