/*
 * Follows the same pattern for several images. The Uri strings and orientation are captured at
 * construction, create copies them onto a new completion, and run passes them to shareMultiple
 * with this object as the continuation.
 */
package app.sharing;

import app.core.PresenterCoroutine;
import kotlin.coroutines.Continuation;

import com.veltedor.cameraui.ui.sharing.SharingPresenter;

/**
 * Coroutine body of SharingActivity's several shared images: the presenter's shareMultiple.
 */
public final class ShareMultipleCoroutine extends PresenterCoroutine {

    public final String directory;
    public final SharingPresenter presenter;
    /**
     * create passes this same array rather than a copy, so every instance made from it reads the
     * same contents.
     */
    public final String[] uris;
    public final boolean portrait;

    public ShareMultipleCoroutine(String directory, SharingPresenter presenter, String[] uris, boolean portrait,
                                  Continuation completion) {
        super(completion);
        this.directory = directory;
        this.presenter = presenter;
        this.uris = uris;
        this.portrait = portrait;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShareMultipleCoroutine(directory, presenter, uris, portrait, completion);
    }

    @Override
    protected Object run() {
        return ShareMultipleCoroutineKt.shareMultiple(presenter, directory, uris, portrait, this);
    }
}
