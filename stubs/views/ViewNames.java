package views;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View helpers: a view's transition name.
 */
public final class ViewNames {
    private ViewNames() {
    }

    public static String nameOf(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
