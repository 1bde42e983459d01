/*
 * Plain holder of the premium section's views, all final and set in one constructor. getRoot
 * returns the ConstraintLayout root. PremiumContainerBinding holds this binding as content, so
 * callers reach the views as premiumContainer.content followed by the field.
 */
package premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The premium options of the settings screen: auto-save with its folder, the footer switches and
 * the custom footer text, edit-file-name-before, and the unlock button.
 */
public final class PremiumContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton folderButton;
    /**
     * Declared as a TextView, not a MaterialButton like folderButton and unlockButton.
     */
    public final TextView customFooterButton;
    public final ImageView premiumIcon;
    /**
     * The only group view among the fields besides root.
     */
    public final LinearLayout saveFolderRow;
    public final ImageView saveIcon;
    public final TextView premiumBadge;
    /**
     * A TextView, unlike the LinearLayout saveFolderRow.
     */
    public final TextView autoSaveRow;
    public final SwitchMaterial footerSwitch;
    public final SwitchMaterial customFooterSwitch;
    public final SwitchMaterial editNameSwitch;
    public final SwitchMaterial autoSaveSwitch;
    public final TextView customFooterText;
    public final TextView saveLocationText;
    public final MaterialButton unlockButton;

    /**
     * Takes fifteen positional arguments, several of the same type, such as the four
     * SwitchMaterial ones in a row, so swapped arguments still compile. Keep the order matching
     * the fields.
     */
    public PremiumContentBinding(ConstraintLayout root, MaterialButton folderButton, TextView customFooterButton,
                                 ImageView premiumIcon, LinearLayout saveFolderRow, ImageView saveIcon,
                                 TextView premiumBadge, TextView autoSaveRow, SwitchMaterial footerSwitch,
                                 SwitchMaterial customFooterSwitch, SwitchMaterial editNameSwitch,
                                 SwitchMaterial autoSaveSwitch, TextView customFooterText,
                                 TextView saveLocationText, MaterialButton unlockButton) {
        this.root = root;
        this.folderButton = folderButton;
        this.customFooterButton = customFooterButton;
        this.premiumIcon = premiumIcon;
        this.saveFolderRow = saveFolderRow;
        this.saveIcon = saveIcon;
        this.premiumBadge = premiumBadge;
        this.autoSaveRow = autoSaveRow;
        this.footerSwitch = footerSwitch;
        this.customFooterSwitch = customFooterSwitch;
        this.editNameSwitch = editNameSwitch;
        this.autoSaveSwitch = autoSaveSwitch;
        this.customFooterText = customFooterText;
        this.saveLocationText = saveLocationText;
        this.unlockButton = unlockButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
