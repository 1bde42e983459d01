package app.binding;

/** Same binding as FragmentCameraBinding. */
public final class CameraBinding extends FragmentCameraBinding {
}
