package com.veltedor.cameraui.ui.camera;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.camera.CameraContract;

import app.core.OutputFile;
import app.core.PreferenceStore;

import app.settings.RemoteConfigFactory;

import moxy.InjectViewState;
import moxy.MvpPresenter;
import moxy.MvpView;

@InjectViewState
public final class CameraPresenter extends MvpPresenter {

    public final Lazy settingsHolder = LazyKt.lazy(new RemoteConfigFactory(2));
    public final PreferenceStore getSettings() {
        return (PreferenceStore)settingsHolder.getValue();
    }

    public final Lazy<app.core.DocumentWriter> documentWriter = LazyKt.lazy(new RemoteConfigFactory(3));

    public OutputFile outputFile;

    // The last photo taken.
    public z4.a lastPhoto;

    /**
     * Every attach, not only the first, starts the camera. Only a CameraContract view may be attached,
     * because anything else throws ClassCastException at the cast.
     */
    @Override
    public final void attachView(final MvpView mvpView) {
        super.attachView((CameraContract) mvpView);
        ((CameraContract) getViewState()).startCamera();
    }
}
