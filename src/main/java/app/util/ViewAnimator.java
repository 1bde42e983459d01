/*
 * Visibility helpers that all go through setVisible. Hiding uses GONE rather than INVISIBLE, so a
 * hidden view takes no space in its layout.
 */
package app.util;

import android.view.View;

/** Shows and hides views, writing the visibility only when it changes. */
public final class ViewAnimator {
    private ViewAnimator() {
    }

    public static void show(View view) {
        setVisible(view, true);
    }

    /** Visible, or GONE when hidden. */
    public static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
