package dialoginput;

import android.widget.EditText;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

import dialogs.InputDialog;

/**
 * Material Dialogs: the input field of an input dialog.
 */
public final class DialogInputs {
    private DialogInputs() {
    }

    public static EditText getInputField(InputDialog dialog) {
        return DialogInputExtKt.getInputField(dialog.dialog);
    }
}
