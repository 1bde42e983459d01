/*
 * Handles confirmation of the rating dialog. It logs click__rate2__ok, clears fragment.dialogShown
 * and then starts an in-app review request. On both paths a task is produced: one is posted
 * through the review service when f2.a is set, and the other is built from a ReviewException with
 * status code -1 when f2.a is null. ReviewTaskListener kind 8 is attached to that task with the
 * settings, the wrapper e and the fragment, so the follow-up logic runs for either outcome.
 */
package app.camera;

import android.content.Context;
import android.util.Log;

import com.veltedor.cameraui.ui.camera.CameraFragment;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewException;

import app.core.PreferenceStore;
import app.dialog.DialogBuilder;

import app.review.ReviewTaskListener;

import app.settings.EventLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Locale;

public final class InAppReviewCallback implements Function1 {

    public final CameraFragment fragment;
    public final DialogBuilder dialog;
    public final PreferenceStore settings;

    public InAppReviewCallback(CameraFragment fragment,  DialogBuilder dialog, PreferenceStore settings) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.settings = settings;
    }

    @Override public final Object invoke(Object o) {
            DialogBuilder p0 = (DialogBuilder) o;
            Intrinsics.checkNotNullParameter(p0, "it");
            CameraFragment fragment = this.fragment;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            EventLogger.logEvent(context, "click__rate2__ok", null);
            // The flag is cleared at click time, before the outcome of the review is known.
            fragment.dialogShown = false;
            Context context1 = dialog.getContext();
            // The application context is used when there is one; the dialog's own context is the
            // fallback when getApplicationContext returns null.
            Context it = context1.getApplicationContext();
            if(it == null) it = context1;

            Context similarContext = it;

            Q0.e_2 e = new Q0.e_2(new H2.f_2(similarContext));

            H2.f_2 f2 = (H2.f_2) e.b;

            I2.f_2 logger = H2.f_2.c;
            logger.d("requestInAppReview (%s)", new Object[]{f2.b});
            g2.m_2 task;
            I2.k_2 service = f2.a;
            if (service != null) {
                g2.g source = new g2.g();
                H2.d_2 callback = new H2.d_2(
                    f2,
                    source,
                    source);
                I2.i_2 request = new I2.i_2(service,
                    source,
                    source,
                    callback);
                // The request is posted rather than run here, so invoke returns right away, and
                // task is the task that source completes later.
                service.a().post(request);
                task = source.a;
            } else {
                // Play Store is unavailable: fail the task with a ReviewException
                Object[] noArgs = new Object[0];
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", I2.f_2.g(logger.a, "Play Store app is either not installed or not the official version", noArgs));
                }
                Locale locale = Locale.getDefault();
                Integer num = -1;
                HashMap hashMap = J2.a.a;
                Integer num2 = -1;
                String message;
                // The description is looked up by error code -1 in J2.a.a and J2.a.b; when -1 has
                // no entry, no description is appended after the code.
                if (!hashMap.containsKey(num2)) {
                    message = "";
                } else {
                    message = (String) hashMap.get(num2)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) J2.a.b.get(num2) + ")";
                }
                String formatted = String.format(locale, "Review Error(%d): %s", num, message);

                task = N2.b_2.j(new ReviewException(new Status(-1, formatted, null, null)));
            }

            task.b(new ReviewTaskListener(this.settings, e, fragment, 8));
        return Unit.INSTANCE;
    }
}
