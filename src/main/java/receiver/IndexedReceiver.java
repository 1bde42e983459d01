/*
 * A BroadcastReceiver whose onReceive switches on kind. Every kind, the default included, reaches
 * the one branch, so each broadcast logs rate_ntf_dismiss with a null bundle, and manager is not
 * used.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.RateNotificationManager;
import app.settings.EventLogger;

/**
 * The app's broadcast receivers, picked by kind. Kind 3 receives the rate notification's cancel
 * broadcast (sent when the notification is dismissed) and logs it.
 */
public final class IndexedReceiver extends BroadcastReceiver {
    public final int kind;
    public final RateNotificationManager manager;

    /** As declared in the manifest: the cancel receiver. */
    public IndexedReceiver() {
        // The system builds manifest receivers through the no-argument constructor, so this one
        // sets kind to 3 and manager to null.
        this(3, null);
    }

    public IndexedReceiver(int kind, RateNotificationManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 3:
            default:
                EventLogger.logEvent(context, "rate_ntf_dismiss", null);
                break;
        }
    }
}
