/*
 * Kotlin wrapper over PickerState. It gives the host activity and the launcher through typed
 * properties. Setting a launcher wraps it in ActivityLauncher before storing it in PickerState,
 * and setting null stores null.
 */
package ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.launcher.ActivityLauncher
import app.picker.PickerState

/** The settings screen's folder picker, seen from Kotlin: its activity and its result launcher. */
class FolderPicker(activity: Activity) : PickerState(activity) {
    /**
     * Read from host on each access, with no copy kept here.
     */
    val activity: Activity get() = host

    // The launcher the activity registered, kept as the ActivityLauncher the click handlers launch
    var launcher: ActivityResultLauncher<Intent>?
        get() = (this as PickerState).launcher
        set(value) {
            (this as PickerState).launcher = value?.let { ActivityLauncher(it) }
        }
}
