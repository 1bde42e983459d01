package futures;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dialogs.InputDialog;

/**
 * Input dialogs: focuses the input field and shows the keyboard for it; kind tags the call site.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final InputDialog dialog;

    public TaskRunnable(int kind, View view, InputDialog dialog) {
        this.kind = kind;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
