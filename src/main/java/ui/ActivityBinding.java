/*
 * Holds views that were built elsewhere and passed in through the constructor, so callers reach
 * them as final fields. getRoot returns the ConstraintLayout root required by ViewBinding.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import content.ContentSettingsBinding;

/** The settings screen: its close area and the settings list. */
public final class ActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout containerLayout;
    /**
     * A nested binding: the settings list's own views are reached through this object's fields,
     * not through root.
     */
    public final ContentSettingsBinding content;

    public ActivityBinding(ConstraintLayout root, FrameLayout containerLayout, ContentSettingsBinding content) {
        this.root = root;
        this.containerLayout = containerLayout;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
