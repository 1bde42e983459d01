package camera;

import app.core.OutputFile;

import moxy.MvpView;

/**
 * The camera screen's Moxy view. The presenter and the save coroutine call it under other names,
 * which hand on to the written ones: initCamera to startCamera, mode and setOverlayVisible to
 * setLoading, openSharing to onFileSaved, onImageSaved to dismissSharingProgress.
 */
public interface CameraView extends MvpView {
    void startCamera();

    void setLoading(boolean loading);

    void onFileSaved(OutputFile outputFile, boolean saved);

    void shareFile(OutputFile outputFile);

    void dismissSharingProgress();

    void restorePendingFile();

    void showPendingFile();

    default void initCamera() {
        startCamera();
    }

    default void mode(boolean loading) {
        setLoading(loading);
    }

    default void setOverlayVisible(boolean visible) {
        setLoading(visible);
    }

    default void openSharing(OutputFile outputFile, boolean saved) {
        onFileSaved(outputFile, saved);
    }

    default void onImageSaved() {
        dismissSharingProgress();
    }
}
