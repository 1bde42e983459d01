/*
 * Holds the camera screen's views as public, mutable fields that another class assigns after
 * inflating; nothing here inflates or checks them. The unlock-pro button is not kept in a field
 * but looked up under root on every call.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.layout.ControlsBinding;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/** Views of CameraFragment's layout (2131427377), filled by CameraFragment.createBinding. */
public final class CameraBinding implements ViewBinding {
    public ConstraintLayout root;
    public CameraView cameraView;
    public FocusView focusView;
    public ImageView captureButton;
    public ImageView orientationButton;
    public ControlsBinding predefinedSizes;
    public FrameLayout thumbnailContainer;
    public FrameLayout loadingContainer;
    public View shutterView;
    public View shutterThumbnail;

    /** The unlock-pro button (2131231292), looked up in the root. */
    public final View getUnlockProButton() {
        // Returns null when no such view sits under root, and throws NullPointerException if root
        // has not been assigned yet.
        return root.findViewById(2131231292);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
