package app.core;

import android.content.Context;

/** The rate notification manager (app.core.RateNotificationManager) under the camera screen's name. */
public class RateNotificationScheduler extends com.veltedor.cameraui.core.RateNotificationManager {
    public RateNotificationScheduler(Context context) {
        super(context);
    }
}
