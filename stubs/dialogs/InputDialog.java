package dialogs;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Material Dialogs: a dialog with an input field (MaterialDialog is final, so it is held here).
 */
public final class InputDialog {
    public final MaterialDialog dialog;

    public InputDialog(MaterialDialog dialog) {
        this.dialog = dialog;
    }
}
