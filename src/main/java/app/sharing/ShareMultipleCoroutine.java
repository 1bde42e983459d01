package app.sharing;

import com.google.android.gms.internal.measurement.X1_2;
import com.veltedor.cameraui.ui.sharing.SharingPresenter;

import d5.p;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body of SharingActivity's several shared images: the presenter's shareMultiple.
 */
public final class ShareMultipleCoroutine extends X4.g implements p {

    public final String directory;
    public final SharingPresenter presenter;
    public final String[] uris;
    public final boolean portrait;
    public int label;

    public ShareMultipleCoroutine(String directory, SharingPresenter presenter, String[] uris, boolean portrait,
                                  V4.d_2 completion) {
        super(2, completion);
        this.directory = directory;
        this.presenter = presenter;
        this.uris = uris;
        this.portrait = portrait;
    }

    @Override
    public final V4.d_2 a(V4.d_2 completion, Object value) {
        return new ShareMultipleCoroutine(directory, presenter, uris, portrait, completion);
    }

    @Override
    public final Object d(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            X1_2.k(result);
            label = 1;
            if (ShareMultipleCoroutineKt.shareMultiple(presenter, directory, uris, portrait, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            X1_2.k(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return R4.i_2.a;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShareMultipleCoroutine) a((V4.d_2) completion, scope)).d(R4.i_2.a);
    }
}
