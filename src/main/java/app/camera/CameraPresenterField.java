/*
 * Connects presenters to two kinds of host for the moxy presenter framework. Kind 0 puts a new
 * CameraPresenter into CameraFragment.presenter, and any other kind puts a new SharingPresenter
 * into SharingActivity.presenter. bind and providePresenter branch on the same kind, so a target
 * of the other class fails its cast with ClassCastException. providePresenter only casts its
 * delegate and then builds a new instance on every call.
 */
package app.camera;

import com.veltedor.cameraui.ui.camera.CameraFragment;
import com.veltedor.cameraui.ui.camera.CameraPresenter;
import com.veltedor.cameraui.ui.sharing.SharingActivity;
import com.veltedor.cameraui.ui.sharing.SharingPresenter;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public final class CameraPresenterField extends PresenterField {

    public final int kind;

    public CameraPresenterField(String tag, String fieldName, Class presenterClass, int kind) {
        super(tag, fieldName, presenterClass);
        this.kind = kind;
    }

    @Override public void bind(Object target, MvpPresenter presenter) {
        switch (this.kind) {
            case 0:
                ((CameraFragment) target).presenter = (CameraPresenter) presenter;
                break;
            default:
                ((SharingActivity) target).presenter = (SharingPresenter) presenter;
        }
    }

    @Override public MvpPresenter providePresenter(Object delegate) {
        switch (this.kind) {
            case 0:
                CameraFragment fragment = (CameraFragment) delegate;
                return new CameraPresenter();
            default:
                SharingActivity activity = (SharingActivity) delegate;
                return new SharingPresenter();
        }
    }
}
