/*
 * Single-view binding whose only field, the FrameLayout root, is what getRoot returns, so the
 * activity can use it wherever a ViewBinding is expected.
 */
package delegate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of NewCameraActivity's layout: its root is the frame holding main_container. */
public final class CameraActivityBinding implements ViewBinding {
    public final FrameLayout root;

    public CameraActivityBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
