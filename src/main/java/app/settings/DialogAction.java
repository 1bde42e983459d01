/*
 * Two-argument dialog callback whose kind picks its job: saving custom footer text entered on the
 * settings screen, or sending rating feedback from the camera screen. The target is stored untyped
 * and cast per kind, so it must be a SettingsActivity for kind 0 and a CameraFragment otherwise.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.veltedor.cameraui.R;
import com.veltedor.cameraui.SettingsActivity;
import com.veltedor.cameraui.ui.camera.CameraFragment;

import app.dialog.DialogBuilder;
import app.functions.BiCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DialogAction implements BiCallback {
    public final int kind;
    public final Object target;

    public DialogAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.functions.BiCallback
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DialogBuilder dialogBuilder = (DialogBuilder) first;
                CharSequence charSequence = (CharSequence) second;
                Intrinsics.checkNotNullParameter(dialogBuilder, "dialog");
                Intrinsics.checkNotNullParameter(charSequence, "text");
                int length = charSequence.length();
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                // Empty text clears the stored footer to null rather than saving an empty string;
                // for example "" logs clear_custom_header and stores null.
                if (length > 0) {
                    EventLogger.logEvent(settingsActivity, "save_custom_header", null);
                    settingsActivity.settingsStore().setCustomFooter(charSequence.toString());
                } else {
                    EventLogger.logEvent(settingsActivity, "clear_custom_header", null);
                    settingsActivity.settingsStore().setCustomFooter(null);
                }
                // Dismiss first, then refresh so the settings views reflect the new value.
                dialogBuilder.dismiss();
                settingsActivity.updateViews();
                return unit;
            }
            default: {
                // The first argument is unused but must still be non-null or the check throws.
                Intrinsics.checkNotNullParameter(first, "<unused var>");
                CharSequence charSequence = (CharSequence) second;
                Intrinsics.checkNotNullParameter(charSequence, "text");
                Fragment cameraFragment = (CameraFragment) this.target;
                Context requireContext = cameraFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Bundle bundle = new Bundle();
                // The feedback text travels as the "text" entry of the analytics event's bundle.
                bundle.putString("text", charSequence.toString());
                EventLogger.logEvent(requireContext, "rate_page2bad_send_click", bundle);
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(cameraFragment.requireContext(), R.string.thanks_for_feedback, 1).show();
                return unit;
            }
        }
    }
}
