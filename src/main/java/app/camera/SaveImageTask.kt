/*
 * Runs SavePhotoContinuation's body once, synchronously, by calling invokeSuspend directly instead
 * of starting a coroutine. The outcome comes back only through the success reference, which the
 * caller reads after this returns.
 */
package app.camera

import app.core.OutputFile
import com.veltedor.cameraui.ui.camera.CameraPresenter
import delegate.Delegate
import kotlin.jvm.internal.Ref

/**
 * Saves the captured photo on this thread (SavePhotoContinuation's body) and records in success
 * whether the document was written.
 */
internal fun saveImageTask(
    success: Ref.BooleanRef,
    photo: Delegate,
    presenter: CameraPresenter,
    outputFile: OutputFile,
    orientation: Boolean
) {
    // The completion is null and invokeSuspend's return value is dropped, so nothing is resumed or
    // reported when the body finishes.
    SavePhotoContinuation(success, photo, presenter, outputFile, orientation, null).invokeSuspend(Unit)
}
