/*
 * At construction, creates a notification channel on API 26 and later, and registers a receiver
 * for a cancel action scoped to the package.
 */
package app.core

import android.app.NotificationManager
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import notification.ChannelApi
import receiver.IndexedReceiver

class RateNotificationManager(@JvmField val context: Context) {

    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The package-name prefix ties the action to this app, and init builds its receiver filter
     * from the same string.
     */
    @JvmField
    val cancelAction =
        "${context.packageName}.RateNotificationManager.CANCEL_ACTION"

    init {
        val cancelReceiver = IndexedReceiver(3, this)

        // Notification channels exist only from API 26, so older devices only register the
        // receiver.
        if (Build.VERSION.SDK_INT >= 26) {
            val name = context.getString(2131755049)
            val description = context.getString(2131755048)
            ChannelApi.prepare()
            val channel = ChannelApi.create(name)
            channel.description = description
            ChannelApi.configure(channel)
            notificationManager.createNotificationChannel(channel)
        }

        // The filter holds only cancelAction, so the receiver gets intents with that action alone.
        E.g.i(
            context,
            cancelReceiver,
            IntentFilter(cancelAction),
            2
        )
    }
}
