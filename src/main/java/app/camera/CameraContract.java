package app.camera;

import camera.CameraView;

/** Same view as camera.CameraView. */
public interface CameraContract extends CameraView {
}
