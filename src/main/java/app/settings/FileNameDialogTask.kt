/*
 * Logs whether an empty (default) or a custom file name was chosen, saves the name off the main
 * thread, then remembers and opens the saved file.
 */
package app.settings

import androidx.fragment.app.FragmentActivity
import app.core.OutputFile
import app.sharing.DocumentSharing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showFileNameDialog(fileName: String, activity: FragmentActivity, callback: () -> Any, file: OutputFile) {
    if (fileName.length == 0) {
        EventLogger.logEvent(activity, "dialog__edit_file_name_use_default", null)
    } else {
        EventLogger.logEvent(activity, "dialog__edit_file_name_use_custom", null)
    }
    val outputFile = withContext(Dispatchers.IO) { SettingsTasks.saveFileName(file, activity, fileName) }
    DocumentSharing.rememberAndOpen(outputFile, activity)
    // Runs last, after the file is opened; its return value is discarded.
    callback.invoke()
}
