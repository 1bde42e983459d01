package com.veltedor.cameraui.ui.sharing;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import sharing.SharingViewState;

/**
 * Provider provides new view state if there is no existed state for attached view
 */
public class SharingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a fresh SharingViewState per call. The commands SharingPresenter sends to its
        // view pass through it.
        return new SharingViewState();
    }
}
