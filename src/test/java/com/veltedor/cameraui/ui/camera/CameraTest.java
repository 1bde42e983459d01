/*
 * Exercises the camera screen from a cold start under Robolectric. start() builds
 * NewCameraActivity with or without camera permission and finds the CameraFragment in
 * main_container, which view() then searches. Permission requests are answered by building the
 * DexterActivity the app launched and replaying a system result into it. Background camera work is
 * awaited by polling with real sleeps while draining the main looper. The preview size written to
 * preferences is the signal that the camera has reported its parameters.
 */
package com.veltedor.cameraui.ui.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.startup.AppInitializer;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import com.google.android.gms.internal.measurement.j0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.DexterActivity;
import com.veltedor.cameraui.NewCameraActivity;
import com.veltedor.cameraui.R;
import com.veltedor.cameraui.core.RateNotificationManager$RateNotificationTask;
import com.veltedor.cameraui.ui.sharing.SharingActivity;

import io.fotoapparat.view.CameraView;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 1, 2, 3, 5 and 6: the camera screen from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    private Application app;
    /**
     * The activity and fragment are set by start(), so view() and the fragment checks only work
     * after it has run.
     */
    private NewCameraActivity activity;
    private CameraFragment fragment;

    @Before
    public void clearEvents() {
        app = RuntimeEnvironment.getApplication();
        events().events.clear();
    }

    private j0_2 events() {
        return FirebaseAnalytics.getInstance(app).a;
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences("photo2pdf_prefs", 0);
    }

    /**
     * The permission is granted before setup() so the check during creation already passes. With
     * false it stays denied, and the screen goes down the request path instead.
     */
    private void start(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        activity = Robolectric.buildActivity(NewCameraActivity.class).setup().get();
        fragment = (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * This polls up to 1500 times with 20 ms real sleeps, about 30 seconds. Each round drains the
     * main looper so callbacks posted from background threads run, and the final assert fails the
     * test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the camera's parameters to size the preview (initCamera's callback). */
    private int awaitCameraSize() throws InterruptedException {
        await(() -> prefs().contains("key_saved_camera_size"));
        // One more idle after the key appears lets the layout changes posted alongside it run
        // before any size is read.
        shadowOf(Looper.getMainLooper()).idle();
        return prefs().getInt("key_saved_camera_size", -1);
    }

    private View view(int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The app's camera request reached Dexter; its activity gets the system's answer. */
    private void answerPermission(boolean grant) {
        // The request is read from the application's shadow, not the activity's, because that is
        // where the DexterActivity intent was recorded.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), request.getComponent().getClassName());
        // Building DexterActivity from that intent makes it issue the permission request captured
        // just below.
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(dexter).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        if (grant) {
            // The shadow grant is applied before the callback, so code that re-checks the
            // permission while handling the answer sees it granted.
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        }
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        dexter.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {grant ? 0 : -1});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startPutsCameraFragmentAndBackHidesOverlay() {
        start(true);
        Bundle resumed = events().lastParams("pdf_activity_resumed");
        assertEquals(app.getPackageName(), resumed.getString("app_id"));
        // The premium flag is false because nothing is bought in this test.
        assertFalse(resumed.getBoolean("premium"));
        assertNotNull(fragment.presenter);

        ((app.camera.CameraContract) fragment.presenter.getViewState()).setLoading(true);
        assertEquals(View.VISIBLE, view(R.id.loading_container).getVisibility());
        // The first back press only hides the overlay and keeps the activity. The second, with
        // nothing left to dismiss, finishes it.
        activity.onBackPressed();
        assertTrue(view(R.id.loading_container).getVisibility() != View.VISIBLE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionAskedThroughDexterAndGrantedStartsCamera() throws Exception {
        start(false);
        // Until an answer arrives, the fragment's root stays INVISIBLE.
        assertEquals(View.INVISIBLE, fragment.requireView().getVisibility());
        answerPermission(true);
        assertEquals(View.VISIBLE, fragment.requireView().getVisibility());
        // Starting happens in the background, so this polls instead of checking once.
        await(() -> fragment.cameraController != null && fragment.cameraController.d.started);
    }

    @Test
    public void permissionDeniedShowsPermissionButtonWhichAsksAgain() {
        start(false);
        answerPermission(false);
        assertEquals(View.VISIBLE, fragment.requireView().getVisibility());
        // A denied answer creates no camera controller, yet the controls stay visible so the
        // permission button can still be reached.
        assertNull(fragment.cameraController);
        assertEquals(View.VISIBLE, view(R.id.camera_controls).getVisibility());
        view(R.id.permission_button).performClick();
        answerPermission(true);
        // A granted second answer creates the controller straight away, with no polling needed.
        assertNotNull(fragment.cameraController);
    }

    @Test
    public void initCameraStoresSizeCancelsWorkAndSizesPreview() throws Exception {
        // WorkManager is initialised through AndroidX Startup here, so enqueueing works before any
        // activity exists.
        AppInitializer.getInstance(app).initializeComponent(WorkManagerInitializer.class);
        // A reminder delayed by an hour stays ENQUEUED, so a CANCELLED state later on can only
        // come from the camera start.
        OneTimeWorkRequest pending = new OneTimeWorkRequest.Builder(RateNotificationManager$RateNotificationTask.class)
                .setInitialDelay(1, TimeUnit.HOURS).build();
        WorkManager.getInstance(app).enqueue(pending).getResult().get();
        long before = System.currentTimeMillis();

        start(true);
        int size = awaitCameraSize();
        CameraView preview = (CameraView) view(R.id.camera_view);
        // the stand-in camera's 1440x1080 preview over the view's width (portrait)
        assertEquals((int) (1440 / 1080f * preview.getWidth()), size);
        // For example, a preview 1080 px wide gives (int)(1440 / 1080f × 1080) = 1440. The size >
        // 0 check stops a zero width from making the previous equality pass trivially.
        assertTrue(size > 0);
        assertEquals(size, preview.getLayoutParams().height);
        // The thumbnail strip is sized from the same value, so 1440 / 5.5 = 261.8 truncates to
        // 261.
        assertEquals((int) (size / 5.5d), view(R.id.thumbnail_container).getLayoutParams().width);
        // The stored time must be taken during this start, so it is no earlier than the timestamp
        // captured before start(true).
        assertTrue(prefs().getLong("key_current_time", 0) >= before);
        // Cancellation finishes on WorkManager's threads, so the state is polled rather than read
        // once.
        await(() -> workState(pending) == WorkInfo.State.CANCELLED);

        View focus = view(R.id.focus_view);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (10, 10) is enough to trigger focus and its click_to_focus event; no
        // ACTION_DOWN is sent first.
        focus.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertNotNull(events().lastParams("click_to_focus"));
    }

    /**
     * This blocks on the future and turns any failure into an AssertionError. That lets it be
     * called from await's lambda, which cannot throw checked exceptions.
     */
    private WorkInfo.State workState(OneTimeWorkRequest request) {
        try {
            return WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void orientationButtonFlipsDocumentAndIcon() throws Exception {
        start(true);
        awaitCameraSize();
        ImageView button = (ImageView) view(R.id.orientation_button);
        // The icon is identified by shape, taller than wide, meaning portrait. Each click flips
        // documentOrientation and the icon together, and a second click restores both.
        assertTrue(isTall(button.getDrawable()));
        button.performClick();
        assertFalse(fragment.documentOrientation);
        assertFalse(isTall(button.getDrawable()));
        button.performClick();
        assertTrue(fragment.documentOrientation);
        assertTrue(isTall(button.getDrawable()));
    }

    private static boolean isTall(Drawable icon) {
        return icon.getIntrinsicHeight() > icon.getIntrinsicWidth();
    }

    @Test
    public void galleryPicksGoToSharingWithOrientation() throws Exception {
        start(true);
        awaitCameraSize();
        // One click switches to landscape, which must reach the sharing intent as false.
        view(R.id.orientation_button).performClick();
        view(R.id.gallery_button).performClick();
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());

        // A cancelled pick must start no activity at all.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent picked = new Intent();
        // Several picks arrive as ClipData items. Both URIs must reach SharingActivity as strings,
        // in pick order.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        picked.setClipData(clip);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked);
        Intent sharing = shadowOf(app).getNextStartedActivity();
        assertEquals(SharingActivity.class.getName(), sharing.getComponent().getClassName());
        assertArrayEquals(new String[] {"content://media/1", "content://media/2"},
                sharing.getStringArrayExtra("extra_uris"));
        // Because the default is true, only an explicit false passes.
        assertFalse(sharing.getBooleanExtra("extra_document_orientation_portrait", true));
    }
}
