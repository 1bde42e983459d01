/*
 * Lists the presenter fields that Moxy injects into CameraFragment: one CameraPresenterField for
 * the field named presenter, built for CameraPresenter.
 */
package com.veltedor.cameraui.ui.camera;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraPresenterField;

import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CameraFragment$$PresentersBinder extends PresenterBinder<CameraFragment> {
    @Override // moxy.PresenterBinder
    public List<PresenterField<? super CameraFragment>> getPresenterFields() {
        // The capacity of 1 matches the single field added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new CameraPresenterField("presenter", null, CameraPresenter.class, 0));
        return arrayList;
    }
}
