package app.settings

import androidx.fragment.app.L
import app.core.OutputFile
import app.sharing.DocumentSharing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun showFileNameDialog(fileName: String, fragmentManager: L, callback: () -> Any, preferences: OutputFile) {
    // Only a zero-length name counts as default; whitespace logs as custom.
    if (fileName.length == 0) {
        EventLogger.logEvent(fragmentManager, "dialog__edit_file_name_use_default", null)
    } else {
        EventLogger.logEvent(fragmentManager, "dialog__edit_file_name_use_custom", null)
    }
    val outputFile = withContext(Dispatchers.IO) { SettingsTasks.saveFileName(preferences, fragmentManager, fileName) }
    DocumentSharing.rememberAndOpen(outputFile, fragmentManager)
    // Runs last, after the save completes.
    callback.invoke()
}
