/*
 * Runs as a WorkManager job that posts a rating prompt notification. doWork gets the
 * RateNotificationManager from the app's DependencyContainer and saves the current time in
 * preferences. It then builds four PendingIntents for tap, like, dislike and dismiss, and
 * assembles an auto-cancelling notification with two action buttons. Finally it logs an event and
 * posts the notification through the manager's NotificationManager. Any exception is rethrown
 * unchanged.
 */
package com.veltedor.cameraui.core;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker.Result;

import app.core.DependencyContainer;
import app.launcher.IntentFactory;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.veltedor.cameraui.R;

import kotlin.jvm.internal.Intrinsics;

import app.settings.EventLogger;

import app.core.RateNotificationManager;

import java.util.ArrayList;

public final class RateNotificationManager$RateNotificationTask extends Worker {
    public RateNotificationManager$RateNotificationTask(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "params");
    }

    @Override
    public final Result doWork() {
        try {
            Context applicationContext = getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            DependencyContainer from = DependencyContainer.from(applicationContext);
            // The manager's context, cancelAction and notificationManager fields supply everything
            // used below.
            RateNotificationManager rateNotificationManager = (RateNotificationManager) from.rateNotificationManagerProvider.getValue();
            // getClass() throws a NullPointerException here if the provider returned null.
            rateNotificationManager.getClass();
            Context context = rateNotificationManager.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("photo2pdf_prefs", 0);
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
            // The show time is saved before the notification is built, so it is recorded even if a
            // later step throws.
            SharedPreferences.Editor putLong = edit.putLong("key_notification_show_time", System.currentTimeMillis());
            Intrinsics.checkNotNullExpressionValue(putLong, "putLong(...)");
            putLong.apply();
            // Flags 335544320 are FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE, so each run replaces a
            // matching earlier PendingIntent. Request codes 100 to 103 keep the four intents
            // distinct.
            PendingIntent activity = PendingIntent.getActivity(context, 100, IntentFactory.create(context, 2003), 335544320);
            PendingIntent activity2 = PendingIntent.getActivity(context, 101, IntentFactory.create(context, 2001), 335544320);
            // This one uses FLAG_IMMUTABLE alone, so an existing matching PendingIntent is reused
            // rather than replaced.
            PendingIntent activity3 = PendingIntent.getActivity(context, 102, IntentFactory.create(context, 2002), 67108864);
            // Swiping the notification away sends a broadcast whose action is the manager's
            // cancelAction.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 103, new Intent(rateNotificationManager.cancelAction), 335544320);
            // On Android 8 and later the notification appears only if a channel with this id
            // exists.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "photo2pdf_notification_channel_");
            // Actions go straight into the builder's list, so add order sets button order: like,
            // then dislike.
            ArrayList arrayList = notificationBuilder.mActions;
            // 1 is PRIORITY_HIGH, which takes effect on systems without notification channels.
            notificationBuilder.setPriority(1);
            notificationBuilder.setSmallIcon(R.drawable.ntf_rate);
            notificationBuilder.setContentTitle(context.getString(R.string.rate_message_title));
            notificationBuilder.setOngoing(false);
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setContentIntent(activity);
            arrayList.add(new NotificationCompat.Action(-1, context.getString(R.string.rate_action_like), activity2));
            arrayList.add(new NotificationCompat.Action(-1, context.getString(R.string.rate_action_dislike), activity3));
            notificationBuilder.setDeleteIntent(broadcast);
            Notification build = notificationBuilder.build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            EventLogger.logEvent(context, "rate_ntf_show", null);
            // The fixed id 1001 makes a new post replace a still-visible earlier prompt.
            rateNotificationManager.notificationManager.notify(1001, build);
            return Result.success();
        } catch (Throwable throwable) {
            // Checked exceptions, such as the one getPackageInfo can throw, leave doWork as they
            // are instead of becoming a failure Result.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as NameNotFoundException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so no throws clause is needed. The return
        // type lets callers write throw so the compiler sees the path end.
        throw (T) thrown;
    }
}
