/*
 * Shares one image by saving it to a fixed file named img in the app's external files directory,
 * so every call reuses that path.
 */
package app.sharing

import android.net.Uri
import app.core.OutputFile
import com.veltedor.cameraui.App
import com.veltedor.cameraui.ui.sharing.SharingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun SharingPresenter.shareImage(mimeName: String, fromCamera: Boolean, source: Uri, optimize: Boolean) {
    val output = File(App.instance.getExternalFilesDir(null), "img")
    val file = OutputFile(mimeName, documentWriter.value.makeFileName(null), documentWriter.value.mimeType())
    val success = withContext(Dispatchers.IO) {
        saveToFile(source, output, file, optimize)
    }
    // The event name tells camera shots from gallery picks.
    if (success) {
        onOutputCreated(file, if (fromCamera) "share_image" else "share_image_gallery", null)
    } else {
        viewState.finish()
    }
}
