/*
 * Binds the controls overlay by looking up the permission button under a given view and wrapping
 * both in final fields. A missing button fails fast with the resource name in the message.
 */
package app.layout;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.veltedor.cameraui.R;

/** Binding of the camera controls overlay: its root and the camera-permission button. */
public final class ControlsBinding {
    public final ConstraintLayout root;
    public final MaterialButton permissionButton;

    public ControlsBinding(ConstraintLayout root, MaterialButton permissionButton) {
        this.root = root;
        this.permissionButton = permissionButton;
    }

    public static ControlsBinding bind(View view) {
        // The lookup comes before the cast, so a missing button is reported even when the view is
        // not a ConstraintLayout.
        MaterialButton permissionButton = view.findViewById(R.id.permission_button);
        if (permissionButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(R.id.permission_button));
        }
        // The view passed in must itself be the ConstraintLayout root, otherwise this throws
        // ClassCastException.
        return new ControlsBinding((ConstraintLayout) view, permissionButton);
    }
}
