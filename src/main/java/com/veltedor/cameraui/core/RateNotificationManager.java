package com.veltedor.cameraui.core;

import android.app.NotificationManager;
import android.content.Context;

/**
 * app.core.RateNotificationManager under this name, with its values as the fields Java reads.
 */
public class RateNotificationManager extends app.core.RateNotificationManager {
    public final Context context;
    public final NotificationManager notificationManager;
    public final String cancelAction;

    public RateNotificationManager(Context context) {
        super(context);
        this.context = getContext();
        this.notificationManager = getNotificationManager();
        this.cancelAction = getCancelAction();
    }
}
