/*
 * Builds an explicit intent for NewCameraActivity that carries the mode under dialog_mode_extra.
 * The mode is not checked, so any int passes through.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;

import com.veltedor.cameraui.NewCameraActivity;

/** The intent that opens the camera screen with a rate page: mode 2001 good, 2002 bad, 2003 first page. */
public final class IntentFactory {
    private IntentFactory() {
    }

    public static Intent create(Context context, int mode) {
        Intent intent = new Intent(context, NewCameraActivity.class);
        // The receiving activity reads the mode under this exact key, so the two must match.
        intent.putExtra("dialog_mode_extra", mode);
        return intent;
    }
}
