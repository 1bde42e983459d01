/*
 * Keeps what the settings folder picker needs between launching the tree picker and receiving its
 * result. The host activity is fixed at construction, while launcher and callback are public,
 * mutable and null until something assigns them.
 */
package app.picker;

import android.app.Activity;

import app.functions.Callback;
import app.launcher.ActivityLauncher;

/**
 * The folder picker of the settings screen: the activity hosting it, the launcher of the system
 * tree picker, and the callback waiting for the chosen tree (null when none was chosen).
 */
public class PickerState {
    public final Activity host;
    public ActivityLauncher launcher;
    /**
     * Null until a picker request sets it.
     */
    public Callback callback;

    public PickerState(Activity host) {
        this.host = host;
    }
}
