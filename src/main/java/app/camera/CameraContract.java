/*
 * Lists the calls the camera presenter makes on its view through Moxy. CameraViewCalls casts a
 * plain MvpView to this type to reach setLoading, onFileSaved and dismissSharingProgress.
 */
package app.camera;

import app.core.OutputFile;

import moxy.MvpView;

/**
 * The camera screen's Moxy view.
 */
public interface CameraContract extends MvpView {
    void startCamera();

    void setLoading(boolean loading);

    void onFileSaved(OutputFile outputFile, boolean saved);

    void shareFile(OutputFile outputFile);

    void dismissSharingProgress();

    void restorePendingFile();

    void showPendingFile();
}
