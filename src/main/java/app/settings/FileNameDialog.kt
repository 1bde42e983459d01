/*
 * Shows a non-cancelable dialog whose input field starts with the output file's current name. The
 * text submitted through the input callback is handed, on the main dispatcher, to
 * showFileNameDialog together with the activity, the caller's callback and the file.
 */
package app.settings

import androidx.fragment.app.FragmentActivity
import app.core.OutputFile
import app.dialog.DialogBuilder
import com.veltedor.cameraui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The name dialog shown before a finished document opens (key_edit_file_name_before). The field
 * starts with the generated name; left empty, the document keeps that name.
 */
object FileNameDialog {

    @JvmStatic
    fun show(activity: FragmentActivity, outputFile: OutputFile, callback: () -> Any) {
        val dialog = DialogBuilder(activity)
        DialogBuilder.setTitle(dialog, R.string.file_name_dialog_title)
        // Each submission launches its coroutine on a new CoroutineScope on Dispatchers.Main, so
        // the work runs on the main thread after the lambda has returned.
        DialogBuilder.setInput(dialog, outputFile.fileName.name, true, { _: Any?, text: Any? ->
            CoroutineScope(Dispatchers.Main).launch {
                showFileNameDialog(text.toString(), activity, callback, outputFile)
            }
            // The builder expects a value back from the input lambda, and Unit is returned.
            Unit
        }, 0)
        // The library's own OK text; the input callback does the work.
        DialogBuilder.setPositiveButton(dialog, null, null, 5)
        // The dialog cannot be dismissed by back or an outside tap, so it only closes through its
        // button.
        dialog.setCancelable(false)
        dialog.show()
    }
}
