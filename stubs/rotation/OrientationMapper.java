package rotation;

import orientations.Orientation;

/**
 * Camera library: maps an angle of 0, 90, 180 or 270 degrees to its orientation.
 */
public final class OrientationMapper {
    private OrientationMapper() {
    }

    public static Orientation fromDegrees(int degrees) {
        for (Orientation orientation : Orientation.values()) {
            if (orientation.degrees == degrees) {
                return orientation;
            }
        }
        throw new IllegalArgumentException("Cannot convert " + degrees + " degrees to an orientation.");
    }
}
