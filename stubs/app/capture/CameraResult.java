package app.capture;

/** Camera stand-in: the camera's current parameters; scale is the preview resolution. */
public final class CameraResult {
    public final Scale scale;

    public CameraResult(Scale scale) {
        this.scale = scale;
    }

    /** A preview resolution; the ratio is width over height. */
    public static final class Scale {
        public final int width;
        public final int height;

        public Scale(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public final float getRatio() {
            return width / (float) height;
        }
    }
}
