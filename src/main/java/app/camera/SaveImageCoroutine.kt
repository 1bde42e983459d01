/*
 * Switches the view to busy mode, stores a new OutputFile on the presenter, runs saveImageTask on
 * the IO dispatcher, then picks the follow-up.
 */
package app.camera

import app.core.OutputFile
import com.veltedor.cameraui.ui.camera.CameraPresenter
import delegate.Delegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal suspend fun saveImage(
    presenter: CameraPresenter,
    name: String?,
    cameraQuality: Delegate,
    optimize: Boolean
) {
    with(presenter) {
        viewState.mode(true)
        val outputFile = OutputFile(
            name,
            documentWriter.value.makeFileName(null),
            documentWriter.value.mimeType()
        )
        presenter.outputFile = outputFile
        // The save outcome comes back through this ref, not a return value.
        val success = Ref.BooleanRef()
        withContext(Dispatchers.IO) {
            saveImageTask(success, cameraQuality, presenter, outputFile, optimize)
        }
        // With auto-share off (default on) success is not checked; on failure sharing opens with
        // false and mode(false) is skipped.
        if (!settings.prefs.getBoolean("key_auto_share", true)) {
            viewState.onImageSaved()
        } else if (success.element) {
            viewState.openSharing(outputFile, success.element)
            viewState.mode(false)
        } else {
            viewState.openSharing(outputFile, false)
        }
    }
}
