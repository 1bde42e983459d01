package com.veltedor.cameraui.ui.camera;

import camera.CameraViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Provider provides new view state if there is no existed state for attached view
 */
public class CameraPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // CameraViewState must also be a CameraContract, because attachView casts getViewState() to it.
        return new CameraViewState();
    }
}
