package sensors;

import callbacks.StateListener;

/**
 * Camera library: keeps the last orientation state and the listener told when it changes.
 */
public final class OrientationSensor {
    public final Screen screen;
    public OrientationState lastState;
    public StateListener listener;

    public OrientationSensor(Screen screen) {
        this.screen = screen;
    }
}
