/*
 * Saves several URIs into one OutputFile on the IO dispatcher, then reports it with a quantity
 * equal to the number of URIs passed in, or finishes the view when saving fails.
 */
package app.sharing

import android.os.Bundle
import app.core.OutputFile
import com.veltedor.cameraui.ui.sharing.SharingPresenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharingPresenter.shareMultiple(mimeName: String, uris: Array<String>, optimize: Boolean) {
    val outputFile = OutputFile(mimeName, documentWriter.value.makeFileName(null), documentWriter.value.mimeType())
    val success = withContext(Dispatchers.IO) {
        saveImages(uris, this@shareMultiple, outputFile, optimize)
    }
    if (success) {
        val data = Bundle()
        data.putInt("quantity", uris.size)
        onOutputCreated(outputFile, "share_multiple_images", data)
    } else {
        viewState.finish()
    }
}
