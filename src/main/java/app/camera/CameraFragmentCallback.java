package app.camera;

import com.veltedor.cameraui.ui.camera.CameraFragment;

/** Same callback as ReviewDialogCallback (kinds 0-8 on the camera screen). */
public final class CameraFragmentCallback extends ReviewDialogCallback {
    public CameraFragmentCallback(CameraFragment fragment, int kind) {
        super(fragment, kind);
    }
}
