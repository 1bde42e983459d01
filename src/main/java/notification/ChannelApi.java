/*
 * Creates the app's notification channel with a constant id and default importance. prepare and
 * configure do nothing, so calling create is the only work, and every channel made here carries
 * the same CHANNEL_ID.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The API 26 notification-channel calls, kept apart so older devices never load them. */
public final class ChannelApi {
    public static final String CHANNEL_ID = "photo2pdf_notification_channel_";

    private ChannelApi() {
    }

    /** Nothing to prepare: the class is only loaded on API 26+. */
    public static void prepare() {
    }

    public static NotificationChannel create(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The channel keeps its defaults. */
    public static void configure(NotificationChannel channel) {
    }
}
