package app.camera;

import app.core.PresenterCoroutine;

import com.veltedor.cameraui.ui.camera.CameraPresenter;

import delegate.Delegate;

/**
 * Coroutine body of a capture: runs saveImage (SaveImageCoroutine.kt) for the presenter with the
 * save folder (null for the app's own), the pending photo and the document orientation.
 */
public final class SaveImageCoroutine extends PresenterCoroutine {
    public final CameraPresenter presenter;
    public final String saveDirectory;
    public final Delegate photo;
    public final boolean orientation;

    public SaveImageCoroutine(CameraPresenter presenter, String saveDirectory, Delegate photo, boolean orientation, V4.d_2 completion) {
        super(completion);
        this.presenter = presenter;
        this.saveDirectory = saveDirectory;
        this.photo = photo;
        this.orientation = orientation;
    }

    @Override
    public final V4.d_2 a(V4.d_2 completion, Object value) {
        return new SaveImageCoroutine(presenter, saveDirectory, photo, orientation, completion);
    }

    @Override
    protected Object run() {
        return SaveImageCoroutineKt.saveImage(presenter, saveDirectory, photo, orientation, this);
    }
}
