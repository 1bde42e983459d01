/*
 * Carries the arguments of one shareImage call through PresenterCoroutine. The constructor stores
 * them. create makes a new instance with the same arguments bound to a new completion and ignores
 * value. run forwards the arguments to shareImage, with this object as its continuation.
 */
package app.sharing;

import android.net.Uri;

import app.core.PresenterCoroutine;
import kotlin.coroutines.Continuation;

import com.veltedor.cameraui.ui.sharing.SharingPresenter;

/**
 * Coroutine body of SharingActivity's single shared image: the presenter's shareImage.
 */
public final class ShareImageCoroutine extends PresenterCoroutine {

    public final String directory;
    public final SharingPresenter presenter;
    public final boolean fromApp;
    public final Uri uri;
    public final boolean portrait;

    public ShareImageCoroutine(String directory, SharingPresenter presenter, boolean fromApp, Uri uri,
                               boolean portrait, Continuation completion) {
        super(completion);
        this.directory = directory;
        this.presenter = presenter;
        this.fromApp = fromApp;
        this.uri = uri;
        this.portrait = portrait;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareImageCoroutine(directory, presenter, fromApp, uri, portrait, completion);
    }

    @Override
    protected Object run() {
        // The argument order differs from the constructor: presenter comes before directory here.
        return ShareImageCoroutineKt.shareImage(presenter, directory, fromApp, uri, portrait, this);
    }
}
