/*
 * Loads the settings output off the main thread and shares it, doing nothing when no output is
 * available.
 */
package app.settings

import com.veltedor.cameraui.SettingsActivity
import app.sharing.DocumentSharing
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncSettings(activity: SettingsActivity) {
    val outputFile = withContext(Dispatchers.IO) { SettingsTasks.loadSettingsOutput(activity) }
    if (outputFile != null) {
        DocumentSharing.share(outputFile, activity)
    }
}
