/*
 * Declares SharingActivity's single injected presenter, a SharingPresenter bound to the field
 * named presenter.
 */
package com.veltedor.cameraui.ui.sharing;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraPresenterField;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SharingActivity$$PresentersBinder extends PresenterBinder<SharingActivity> {

    /**
     * Provider providing presenter fields info
     */
    @Override
    public List<PresenterField<? super SharingActivity>> getPresenterFields() {

        // Capacity one matches the single field added below; another @InjectPresenter field would
        // need another entry here.
        List<PresenterField<? super SharingActivity>> presenters = new ArrayList<>(1);

        presenters.add(new CameraPresenterField("presenter", null,
                SharingPresenter.class, 1));

        return presenters;
    }
}
