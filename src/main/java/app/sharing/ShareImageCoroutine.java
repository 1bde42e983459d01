package app.sharing;

import android.net.Uri;

import com.google.android.gms.internal.measurement.X1_2;
import com.veltedor.cameraui.ui.sharing.SharingPresenter;

import d5.p;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body of SharingActivity's single shared image: the presenter's shareImage.
 */
public final class ShareImageCoroutine extends X4.g implements p {

    public final String directory;
    public final SharingPresenter presenter;
    public final boolean fromApp;
    public final Uri uri;
    public final boolean portrait;
    public int label;

    public ShareImageCoroutine(String directory, SharingPresenter presenter, boolean fromApp, Uri uri,
                               boolean portrait, V4.d_2 completion) {
        super(2, completion);
        this.directory = directory;
        this.presenter = presenter;
        this.fromApp = fromApp;
        this.uri = uri;
        this.portrait = portrait;
    }

    @Override
    public final V4.d_2 a(V4.d_2 completion, Object value) {
        return new ShareImageCoroutine(directory, presenter, fromApp, uri, portrait, completion);
    }

    @Override
    public final Object d(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            X1_2.k(result);
            label = 1;
            if (ShareImageCoroutineKt.shareImage(presenter, directory, fromApp, uri, portrait, this) == suspended) {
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
        return ((ShareImageCoroutine) a((V4.d_2) completion, scope)).d(R4.i_2.a);
    }
}
