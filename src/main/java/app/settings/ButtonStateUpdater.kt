/*
 * Enables the settings screen's feedback button only when a current output file exists, loading
 * that file off the main thread first.
 */
package app.settings

import com.veltedor.cameraui.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateButtonState(activity: SettingsActivity) {
    val outputFile = withContext(Dispatchers.IO) { SettingsTasks.loadCurrentOutputFile(activity) }
    val binding = activity.bindingContentSettings
    val hasOutput = outputFile != null
    binding.feedbackButton.setEnabled(hasOutput)
}
