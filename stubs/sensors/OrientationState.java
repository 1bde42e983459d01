package sensors;

import orientations.Orientation;

/**
 * Camera library: the device and screen orientation seen together.
 */
public final class OrientationState {
    public final Orientation deviceOrientation;
    public final Orientation screenOrientation;

    public OrientationState(Orientation deviceOrientation, Orientation screenOrientation) {
        this.deviceOrientation = deviceOrientation;
        this.screenOrientation = screenOrientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof OrientationState)) {
            return false;
        }
        OrientationState other = (OrientationState) obj;
        return deviceOrientation == other.deviceOrientation && screenOrientation == other.screenOrientation;
    }

    @Override
    public int hashCode() {
        return deviceOrientation.hashCode() * 31 + screenOrientation.hashCode();
    }

    @Override
    public String toString() {
        return "OrientationState(deviceOrientation=" + deviceOrientation + ", screenOrientation=" + screenOrientation + ')';
    }
}
