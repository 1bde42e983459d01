package M2;

import android.view.View;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import app.dialog.DialogBuilder;

/** Material Dialogs: a custom view in the dialog's body. */
public final class b_2 {
    private b_2() {
    }

    // Mask bit 1 = no layout id, 4 = not scrollable (Kotlin's default-argument bits).
    public static void b(DialogBuilder dialog, Integer viewRes, View view, boolean scrollable, int mask) {
        DialogCustomViewExtKt.customView(dialog.dialog, (mask & 1) != 0 ? null : viewRes, view,
                (mask & 4) == 0 && scrollable, false, false, false);
    }
}
