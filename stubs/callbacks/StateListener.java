package callbacks;

import sensors.OrientationState;

/**
 * Camera library: told each new orientation state.
 */
public interface StateListener {
    void invoke(OrientationState state);
}
