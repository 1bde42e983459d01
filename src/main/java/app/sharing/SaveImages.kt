/*
 * Builds one document from shared image Uris. Each Uri is copied into a numbered file in the app's
 * external files folder. The presenter's documentWriter then turns the list into the output file,
 * with options drawn from the presenter's settings. The finally block deletes the copies whether
 * creation succeeded or not.
 */
package app.sharing

import android.net.Uri
import android.widget.Toast
import app.core.Options
import app.core.OutputFile
import app.io.FileUtils
import com.veltedor.cameraui.App
import com.veltedor.cameraui.R
import com.veltedor.cameraui.ui.sharing.SharingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Copies each shared image into the app's files and makes one document with a page per image.
 * The copies are removed afterwards; a failed document tells the user and returns false.
 */
internal suspend fun saveImages(uris: Array<String>, presenter: SharingPresenter, outputFile: OutputFile, optimize: Boolean): Boolean {
    val app = App.instance
    val files = uris.mapIndexed { index, uri ->
        val file = File(app.getExternalFilesDir(null), "img_$index")
        FileUtils.copyUriToFile(Uri.parse(uri), app, file)
        file
    }
    try {
        val settings = presenter.settings
        // key_optimize_image_before_saving counts as true when it was never set.
        val options = Options(optimize, settings.prefs.getBoolean("key_optimize_image_before_saving", true), settings.footer, settings.customFooter)
        presenter.documentWriter.value.create(files, outputFile, options)
        return true
    } catch (ex: IOException) {
        // A Toast has to be shown on the main thread, so only the message switches there. The
        // function still returns false afterwards.
        withContext(Dispatchers.Main) {
            saveRetryDelay(Toast.LENGTH_LONG)
        }
        return false
    } finally {
        files.forEach { it.delete() }
    }
}

/** Tells the user the shared images could not be made into a document (duration as Toast takes it). */
internal fun saveRetryDelay(duration: Int) {
    Toast.makeText(App.instance, R.string.sharing_failed, duration).show()
}
