/*
 * Bundles the sharing-progress views in final fields that the constructor sets once, so a binding
 * always refers to the same views. getRoot hands the top ConstraintLayout to whatever attaches the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of the sharing progress fragment.
 */
public final class SharingProgressBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LinearLayout buttons;
    public final TextView progressText;
    public final MaterialButton closeButton;
    public final ProgressBar progressBar;
    public final MaterialButton shareButton;
    public final SwitchMaterial autoShare;

    /**
     * The arguments come in a different order from the fields: progressText is last, after
     * autoShare. A caller that passes views in field order would put the wrong views in
     * progressText and the fields before it, and because TextView, ProgressBar and MaterialButton
     * differ in type, it would mostly fail to compile.
     */
    public SharingProgressBinding(ConstraintLayout root, LinearLayout buttons, MaterialButton closeButton, ProgressBar progressBar,
                MaterialButton shareButton, SwitchMaterial autoShare, TextView progressText) {
        this.root = root;
        this.buttons = buttons;
        this.progressText = progressText;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.shareButton = shareButton;
        this.autoShare = autoShare;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
