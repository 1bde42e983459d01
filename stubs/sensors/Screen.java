package sensors;

import android.view.Display;

import orientations.Orientation;
import rotation.OrientationMapper;

/**
 * Camera library: the screen's orientation, read from the display's rotation.
 */
public final class Screen {
    public final Display display;

    public Screen(Display display) {
        this.display = display;
    }

    public Orientation getOrientation() {
        return OrientationMapper.fromDegrees(display.getRotation() * 90);
    }
}
