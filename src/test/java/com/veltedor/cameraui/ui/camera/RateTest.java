/*
 * Checks the camera screen's rate prompts and the reminder notification shown by a WorkManager
 * worker. The first test walks a returning user through PDFs made from photos and from a shared
 * image. It moves the first-use time back in preferences to cross day thresholds and checks when
 * leaving the screen enqueues the reminder. It then runs the worker directly, inspects the posted
 * notification, and restarts the screen to reach rate2 and the in-app review. The second test
 * opens each notification page by starting the camera activity with a dialog mode extra, using
 * capture and wait helpers shared with PdfSharingTest.
 */
package com.veltedor.cameraui.ui.camera;

import static com.veltedor.cameraui.PdfSharingTest.await;
import static com.veltedor.cameraui.PdfSharingTest.image;
import static com.veltedor.cameraui.PdfSharingTest.tapCaptureRing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.veltedor.cameraui.NewCameraActivity;
import com.veltedor.cameraui.R;
import com.veltedor.cameraui.core.RateNotificationManager$RateNotificationTask;
import com.veltedor.cameraui.ui.sharing.SharingActivity;

import app.launcher.IntentFactory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** Jobs 12 and 13: the rate prompts on the camera screen and the rate reminder notification. */
@RunWith(RobolectricTestRunner.class)
public class RateTest {
    /**
     * The worker's class name serves both as the tag that enqueued() queries and as the class name
     * handed to the worker factory.
     */
    private static final String TASK = RateNotificationManager$RateNotificationTask.class.getName();
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    /**
     * These initialisers run once per test, because JUnit creates a new instance for every test
     * method.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("photo2pdf_prefs", 0);

    @Before
    public void returningUser() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A saved preview size: the screen is laid out (and its prompts chosen) at once.
        prefs.edit().putInt("key_saved_camera_size", 1000).commit();
        FirebaseAnalytics.getInstance(app).a.events.clear();
    }

    @Test
    public void madePdfsScheduleTheReminderThenRate2LaunchesTheInAppReview() throws Exception {
        // The same controller is kept so that one activity can be paused, stopped, restarted and
        // stopped again across the thresholds.
        ActivityController<NewCameraActivity> controller = Robolectric.buildActivity(NewCameraActivity.class).setup();
        // The privacy URL string ships empty, so no prompt is taken at a plain start.
        assertFalse(fragment(controller).dialogShown);

        // Two photos and one shared image, each a PDF made by the app.
        photo(controller);
        photo(controller);
        // A 300 × 400 image shared into the app is turned into a PDF the same way a photo is, so
        // it raises the PDF counter too.
        Intent send = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.fromFile(image(300, 400)));
        SharingActivity sharing = Robolectric.buildActivity(SharingActivity.class, send).setup().get();
        // The wait ends once sharing has started its next activity, meaning the PDF was made.
        await(() -> shadowOf(sharing).getNextStartedActivity());
        // A day and a half in (enough for the reminder, not yet for rate2), opted out: nothing scheduled.
        prefs.edit().putLong("key_first_time", System.currentTimeMillis() - DAY - DAY / 2)
                .putBoolean("key_dont_show_notification", true).commit();
        // Stopping with the opt-out flag set must enqueue nothing, even though a day and a half
        // has passed.
        controller.pause().stop();
        assertTrue("opted out: nothing scheduled", enqueued().isEmpty());

        // Back on the camera screen, a third photo; two days in, leaving it schedules the reminder.
        controller.restart();
        photo(controller);
        // Four PDFs: two photos, the shared image, and this third photo.
        assertEquals(4, prefs.getLong("key_pdf_counter", 0));
        // The extra minute past two days makes the threshold crossing clear rather than a matter
        // of milliseconds.
        prefs.edit().putLong("key_first_time", System.currentTimeMillis() - 2 * DAY - 60000)
                .putBoolean("key_dont_show_notification", false).commit();
        controller.stop();
        List<WorkInfo> work = enqueued();
        // Exactly one entry is expected, so stopping must not add a duplicate reminder.
        assertEquals(1, work.size());

        // The worker as WorkManager builds it (its configured factory), then run.
        WorkerParameters params = new WorkerParameters(work.get(0).getId(), Data.EMPTY, work.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 0, Executors.newSingleThreadExecutor(), null, null, null, null);
        // Creating the worker through the configured factory gives it whatever that factory
        // supplies, with reflection as the fallback.
        Worker worker = (Worker) WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, TASK, params);
        assertTrue(worker.doWork() instanceof androidx.work.ListenableWorker.Result.Success);
        // Showing is logged; no click is, until the user taps.
        assertNotNull(analytics().lastParams("rate_ntf_show"));
        for (String click : new String[]{"rate_ntf_click", "rate_ntf_good_click", "rate_ntf_bad_click"}) {
            assertNull(click, analytics().lastParams(click));
        }

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The notification is looked up by the id the worker posts it under.
        Notification notification = shadowOf(manager).getNotification(1001);
        assertNotNull(notification);
        // From API 26 a notification needs a registered channel to be shown, so the channel must
        // exist.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        assertEquals(2, notification.actions.length);
        int[] modes = {2001, 2002};
        // The action order matters: the first action carries mode 2001 and the second 2002, and
        // both target NewCameraActivity.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(notification.actions[i].actionIntent).getSavedIntent();
            assertEquals(NewCameraActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(modes[i], intent.getIntExtra("dialog_mode_extra", -1));
        }
        // Sending the delete intent is what swiping the notification away does. The broadcast it
        // reaches logs rate_ntf_dismiss once the looper runs.
        notification.deleteIntent.send();
        idle();
        assertNotNull("cancel broadcast received", FirebaseAnalytics.getInstance(app).a.lastParams("rate_ntf_dismiss"));

        // The next camera start cancels pending work and, after two days and several PDFs, shows rate2.
        controller = Robolectric.buildActivity(NewCameraActivity.class).setup();
        // Cancellation runs on WorkManager's threads, so this polls with real sleeps for up to
        // about 30 seconds.
        for (int i = 0; i < 1500 && !enqueued().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(enqueued().isEmpty());
        // The rate2 dialog appears only after work posted during the start has run.
        idle();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.rate2_title), title(dialog));
        assertTrue(prefs.getBoolean("key_rate2_dialog_appeared", false));

        // Rate: the review is requested, its flow launched, and then marked shown.
        click(dialog, WhichButton.POSITIVE);
        // dialogShown is back to false once the review flow has been launched from the positive
        // button.
        assertFalse(fragment(controller).dialogShown);
        assertTrue(prefs.getBoolean("key_in_app_dialog_was_appeared", false));
        // Any line written under the InAppReview tag fails the test.
        assertTrue(ShadowLog.getLogsForTag("InAppReview").isEmpty());

        // Three days on from the reminder, with a new PDF: no reminder once the in-app review was shown.
        prefs.edit().putLong("key_notification_show_time", System.currentTimeMillis() - 3 * DAY - 60000).commit();
        photo(controller);
        controller.pause().stop();
        assertTrue(enqueued().isEmpty());
    }

    /** A photo taken on the camera screen and opened as a PDF. */
    private static void photo(ActivityController<NewCameraActivity> controller) throws Exception {
        // A capture counts as done once the camera activity starts its next activity, which opens
        // the PDF.
        tapCaptureRing(controller.get());
        await(() -> shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void ratePagesFromTheNotification() {
        // 2003 first page: Yes -> the good page; No, thanks -> no more reminders, store not visited.
        MaterialDialog page = page(2003);
        assertEquals(app.getString(R.string.rate_page1_title), title(page));
        // Opening page 2003 already logs rate_ntf_click. The good-page event must not appear until
        // that page is reached.
        assertNotNull(analytics().lastParams("rate_ntf_click"));
        assertNull(analytics().lastParams("rate_ntf_good_click"));
        click(page, WhichButton.POSITIVE);
        page = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.rate_page2good_title), title(page));
        click(page, WhichButton.NEGATIVE);
        // The first read's default of false means only a written true passes. The second read's
        // default of true means only an explicit false passes.
        assertTrue(prefs.getBoolean("key_dont_show_notification", false));
        assertFalse(prefs.getBoolean("key_google_play_visited", true));

        // 2001 good page: Rate -> the store page for this app.
        click(page(2001), WhichButton.POSITIVE);
        assertNotNull(analytics().lastParams("rate_ntf_good_click"));
        assertNull(analytics().lastParams("rate_ntf_bad_click"));
        Intent store = shadowOf(app).getNextStartedActivity();
        // The store link names com.veltedor.photo2pdf, not the test application's package.
        assertEquals("market://details?id=com.veltedor.photo2pdf", store.getDataString());
        assertTrue(prefs.getBoolean("key_google_play_visited", false));

        // 2002 bad page: the feedback text is sent (logged) and thanked for.
        page = page(2002);
        assertEquals(app.getString(R.string.rate_page2bad_title), title(page));
        assertNotNull(analytics().lastParams("rate_ntf_bad_click"));
        DialogInputExtKt.getInputField(page).setText("more filters please");
        click(page, WhichButton.POSITIVE);
        assertEquals(app.getString(R.string.thanks_for_feedback), ShadowToast.getTextOfLatestToast());
        assertEquals("more filters please",
                FirebaseAnalytics.getInstance(app).a.lastParams("rate_page2bad_send_click").getString("text"));
    }

    private com.google.android.gms.internal.measurement.j0_2 analytics() {
        return FirebaseAnalytics.getInstance(app).a;
    }

    /**
     * Each call builds a new camera activity from IntentFactory's intent for the given mode. After
     * idling, the newest dialog is that mode's page, and earlier activities are left as they are.
     */
    private MaterialDialog page(int mode) {
        Robolectric.buildActivity(NewCameraActivity.class, IntentFactory.create(app, mode)).setup();
        idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static CameraFragment fragment(ActivityController<NewCameraActivity> controller) {
        return (CameraFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static String title(MaterialDialog dialog) {
        // The title is read from the dialog's title layout, so a message body with the same text
        // cannot match.
        return ((TextView) dialog.getView().getTitleLayout()
                .findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString();
    }

    private static void click(MaterialDialog dialog, WhichButton which) {
        DialogActionExtKt.getActionButton(dialog, which).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only ENQUEUED entries count. Cancelled or finished work under the same tag stays in
     * WorkManager's records and is filtered out here.
     */
    private List<WorkInfo> enqueued() throws Exception {
        List<WorkInfo> pending = new ArrayList<>();
        for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(TASK).get()) {
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                pending.add(info);
            }
        }
        return pending;
    }
}
