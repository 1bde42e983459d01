package app.camera;

import com.veltedor.cameraui.ui.camera.CameraPresenter;

import delegate.Delegate;

import d5.p;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body of a capture: runs saveImage (SaveImageCoroutine.kt) for the presenter with the
 * save folder (null for the app's own), the pending photo and the document orientation.
 */
public final class SaveImageCoroutine extends X4.g implements p {
    public final CameraPresenter presenter;
    public final String saveDirectory;
    public final Delegate photo;
    public final boolean orientation;
    private int label;

    public SaveImageCoroutine(CameraPresenter presenter, String saveDirectory, Delegate photo, boolean orientation, V4.d_2 completion) {
        super(2, completion);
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
    public final Object d(Object result) {
        // Label 0 starts saveImage; label 1 is its resumption once it has suspended.
        if (label == 0) {
            label = 1;
            Object outcome = SaveImageCoroutineKt.saveImage(presenter, saveDirectory, photo, orientation, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveImageCoroutine) (Object) create(scope, (Continuation<?>) completion)).d(Unit.INSTANCE);
    }
}
