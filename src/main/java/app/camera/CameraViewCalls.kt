/*
 * Three Kotlin extensions give the save coroutine short names for CameraContract calls on the
 * presenter's view state. Each one casts its receiver, so a view state that is not a
 * CameraContract throws ClassCastException.
 */
package app.camera

import app.core.OutputFile
import moxy.MvpView

// CameraPresenter extends the raw MvpPresenter, so Kotlin sees its viewState as a plain MvpView;
// these hand the save coroutine's calls on to the camera view.

internal fun MvpView.mode(loading: Boolean) = (this as CameraContract).setLoading(loading)

/**
 * onImageSaved takes no file. It only dismisses the sharing progress.
 */
internal fun MvpView.onImageSaved() = (this as CameraContract).dismissSharingProgress()

/**
 * Arguments pass straight through in the same order: the output file, then whether the save
 * succeeded.
 */
internal fun MvpView.openSharing(outputFile: OutputFile, saved: Boolean) =
    (this as CameraContract).onFileSaved(outputFile, saved)
