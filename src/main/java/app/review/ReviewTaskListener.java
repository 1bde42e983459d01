/*
 * One class serves both steps of the in-app review by kind. Any kind other than 9 handles the
 * request task and, on success, registers a new listener of kind 9 on the launched flow. Kind 9
 * writes the shown flag whatever the flow's task reports. The settings, review manager and
 * fragment pass unchanged from the first listener to the second.
 */
package app.review;

import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.veltedor.cameraui.ui.camera.CameraFragment;

import app.core.PreferenceStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Completion of the in-app review request (kind 8) and of the review flow it launches (kind 9).
 * A granted request launches the flow with the fragment's activity and the task's ReviewInfo; the
 * finished flow records that the in-app dialog appeared, so the reminder notification is no longer
 * scheduled. A failed request is logged.
 */
public final class ReviewTaskListener implements Function1 {
    public final PreferenceStore settings;
    public final Q0.e_2 reviewManager;
    public final CameraFragment fragment;
    public final int kind;

    public ReviewTaskListener(PreferenceStore settings, Q0.e_2 reviewManager, CameraFragment fragment, int kind) {
        this.settings = settings;
        this.reviewManager = reviewManager;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast comes before the kind check, so both kinds need an argument of this task type.
        g2.m_2 task = (g2.m_2) o;
        if (kind == 9) {
            // Kind 9 never checks the task's success, so a flow that ends with an error still
            // records the flag.
            settings.prefs.edit().putBoolean("key_in_app_dialog_was_appeared", true).apply();
        } else if (task.isSuccessful()) {
            // requireActivity throws IllegalStateException if the fragment has detached by the
            // time the request finishes.
            reviewManager.launchReviewFlow(fragment.requireActivity(), (ReviewInfo) task.h())
                    .b(new ReviewTaskListener(settings, reviewManager, fragment, 9));
        } else {
            // A failed request neither launches the flow nor writes the flag, so the reminder
            // stays scheduled.
            Log.w("InAppReview", "review request failed", task.g());
        }
        return Unit.INSTANCE;
    }
}
