package orientations;

/**
 * Camera library: the four orientations, each with its angle in degrees.
 */
public enum Orientation {
    PORTRAIT(0),
    LANDSCAPE(90),
    REVERSE_PORTRAIT(180),
    REVERSE_LANDSCAPE(270);

    public final int degrees;

    Orientation(int degrees) {
        this.degrees = degrees;
    }
}
