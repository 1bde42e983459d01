/*
 * Copies a shared Uri into a local file and has the document writer build the output with the
 * current optimize and footer settings, returning whether that worked.
 */
package app.sharing

import android.net.Uri
import app.core.OutputFile
import app.core.Options
import app.io.FileUtils
import com.veltedor.cameraui.App
import com.veltedor.cameraui.R
import com.veltedor.cameraui.ui.sharing.SharingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

internal suspend fun SharingPresenter.saveToFile(uri: Uri, output: File, outputFile: OutputFile, optimize: Boolean): Boolean {
    val app = App.instance
    FileUtils.copyUriToFile(uri, app, output)
    // Only the create step is guarded; an exception from the copy above is not caught here.
    try {
        val fileType = documentWriter.value
        val options = Options(optimize, settings.prefs.getBoolean("key_optimize_image_before_saving", true), settings.footer, settings.customFooter)
        fileType.create(output, outputFile, options)
        return true
    } catch (ex: IOException) {
        withContext(Dispatchers.Main) {
            saveRetryDelay(2)
        }
    }
    // Reached only after an IOException: the calling thread sleeps one or three seconds per the
    // resource flag, then the output file is deleted.
    Thread.sleep(if (contextStore.value.context.resources.getBoolean(R.bool.retry_saving_shared_files_faster)) 1000L else 3000L)
    output.delete()
    return false
}
