package app.ui;

import android.view.View;

import app.util.ViewAnimator;

/** Same as ViewAnimator.setVisible. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewAnimator.setVisible(view, visible);
    }
}
