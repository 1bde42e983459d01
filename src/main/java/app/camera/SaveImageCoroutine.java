/*
 * Wraps one capture-and-save as a coroutine body for PresenterCoroutine. The four inputs are
 * captured at construction and copied into every new instance, and the suspend work is handed to
 * saveImage with this object as its continuation.
 */
package app.camera;

import app.core.PresenterCoroutine;

import com.veltedor.cameraui.ui.camera.CameraPresenter;

import delegate.Delegate;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body of a capture: runs saveImage (SaveImageCoroutine.kt) for the presenter with the
 * save folder (null for the app's own), the pending photo and the document orientation.
 */
public final class SaveImageCoroutine extends PresenterCoroutine {
    public final CameraPresenter presenter;
    public final String saveDirectory;
    public final Delegate photo;
    public final boolean orientation;

    public SaveImageCoroutine(CameraPresenter presenter, String saveDirectory, Delegate photo, boolean orientation, Continuation completion) {
        super(completion);
        this.presenter = presenter;
        this.saveDirectory = saveDirectory;
        this.photo = photo;
        this.orientation = orientation;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each invoke goes through create, so every start runs on a fresh instance whose label is
        // 0. The same presenter, folder, photo and orientation are reused with the new completion.
        return new SaveImageCoroutine(presenter, saveDirectory, photo, orientation, completion);
    }

    @Override
    protected Object run() {
        // Passing this lets saveImage suspend and later resume this instance. A return of the
        // suspension marker is what PresenterCoroutine checks for.
        return SaveImageCoroutineKt.saveImage(presenter, saveDirectory, photo, orientation, this);
    }
}
