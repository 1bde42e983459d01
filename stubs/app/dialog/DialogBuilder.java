package app.dialog;

import android.content.Context;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material Dialogs (3.3.0): one dialog with a title, message, input or custom view and two buttons.
 * MaterialDialog is final, so it is held here; click callbacks receive this builder.
 */
public class DialogBuilder {
    public final MaterialDialog dialog;

    public DialogBuilder(Context context) {
        this.dialog = new MaterialDialog(context, ModalDialog.INSTANCE);
    }

    public final Context getContext() {
        return dialog.getContext();
    }

    public final void setCancelable(boolean cancelable) {
        dialog.cancelable(cancelable);
    }

    public final void show() {
        dialog.show();
    }

    public final void dismiss() {
        dialog.dismiss();
    }

    public static void setTitle(DialogBuilder builder, int res) {
        builder.dialog.title(res, null);
    }

    public static void setMessage(DialogBuilder builder, int res) {
        builder.dialog.message(res, null, null);
    }

    // Masks are Kotlin's default-argument bits: 1 = no text id (the library's OK/Cancel), 4 = no click.
    public static void setPositiveButton(DialogBuilder builder, Integer res, Function1 click, int mask) {
        builder.dialog.positiveButton((mask & 1) != 0 ? null : res, null, builder.onClick((mask & 4) != 0 ? null : click));
    }

    public static void setNegativeButton(DialogBuilder builder, Integer res, Function1 click, int mask) {
        builder.dialog.negativeButton((mask & 1) != 0 ? null : res, null, builder.onClick((mask & 4) != 0 ? null : click));
    }

    /**
     * A one-line text field. The callback gets this builder and the text when the positive button
     * is pressed. Mask bits: 4 = no prefill, 128 = empty text not allowed.
     */
    public static void setInput(DialogBuilder builder, CharSequence prefill, boolean allowEmpty, Function2 callback, int mask) {
        DialogInputExtKt.input(builder.dialog, null, null, (mask & 4) != 0 ? null : prefill, null,
                InputType.TYPE_CLASS_TEXT, null, true, (mask & 128) == 0 && allowEmpty,
                (materialDialog, text) -> {
                    callback.invoke(builder, text);
                    return Unit.INSTANCE;
                });
    }

    private Function1<MaterialDialog, Unit> onClick(Function1 click) {
        if (click == null) {
            return null;
        }
        return materialDialog -> {
            click.invoke(this);
            return Unit.INSTANCE;
        };
    }
}
