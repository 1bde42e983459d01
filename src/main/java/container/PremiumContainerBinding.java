/*
 * Pairs a root view with the nested PremiumContentBinding, so ContentSettingsBinding reaches the
 * premium views through premiumContainer.content. getRoot returns the outer view, not the
 * content's root.
 */
package container;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import premium.PremiumContentBinding;

/** The frame around the premium options. */
public final class PremiumContainerBinding implements ViewBinding {
    public final View root;
    public final PremiumContentBinding content;

    public PremiumContainerBinding(View root, PremiumContentBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
