package app.input;

import app.dialog.DialogBuilder;

import kotlin.jvm.functions.Function2;

/** The text input of the app's dialogs (material-dialogs input), as DialogBuilder.setInput. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void show(DialogBuilder dialog, CharSequence prefill, boolean allowEmpty, Function2 callback, int mask) {
        DialogBuilder.setInput(dialog, prefill, allowEmpty, callback, mask);
    }
}
