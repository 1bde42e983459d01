package views;

import java.util.WeakHashMap;

/**
 * View helpers: state kept per view.
 */
public final class ViewCompatState {
    public static final WeakHashMap viewStates = new WeakHashMap();

    private ViewCompatState() {
    }
}
