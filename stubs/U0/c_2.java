package U0;

import android.content.Context;

import app.dialog.DialogBuilder;

import kotlin.jvm.functions.Function1;

/** Material Dialogs' dialog under its obfuscated names; the work is DialogBuilder's. */
public final class c_2 extends DialogBuilder {
    public c_2(Context context) {
        super(context);
    }

    public final void a(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** Title. */
    public static void b(c_2 dialog, int res) {
        setTitle(dialog, res);
    }

    /** Negative button. */
    public static void c(c_2 dialog, Integer res, Function1 click, int mask) {
        setNegativeButton(dialog, res, click, mask);
    }

    /** Positive button. */
    public static void d(c_2 dialog, Integer res, Function1 click, int mask) {
        setPositiveButton(dialog, res, click, mask);
    }

    /** Message. */
    public static void e(c_2 dialog, int res) {
        setMessage(dialog, res);
    }
}
