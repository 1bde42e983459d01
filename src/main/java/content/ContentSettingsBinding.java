/*
 * Top-level binding of the settings list, whose getRoot returns the ConstraintLayout root. The
 * banner and premium sections are held as their own binding objects, so reaching their views takes
 * more than one step, e.g. premiumContainer.content.autoSaveSwitch. Every field is final and set
 * only in the constructor.
 */
package content;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import banner.AppBannerBinding;
import container.PremiumContainerBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * The settings list: banner, premium options, auto-share and optimize switches, the open-last-
 * document button, the follow-us row and the copyright year.
 */
public final class ContentSettingsBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * A nested binding rather than a view; its own getRoot gives the banner container.
     */
    public final AppBannerBinding banner;
    public final TextView followUsText;
    public final TextView yearText;
    /** The open-last-document button, enabled while there is a document to open. */
    public final MaterialButton feedbackButton;
    public final PremiumContainerBinding premiumContainer;
    public final SwitchMaterial autoShareSwitch;
    public final SwitchMaterial optimizeSwitch;

    /**
     * autoShareSwitch and optimizeSwitch are adjacent and share a type, so swapping them still
     * compiles. The arguments must follow the field order.
     */
    public ContentSettingsBinding(ConstraintLayout root, AppBannerBinding banner, TextView followUsText,
                                  TextView yearText, MaterialButton feedbackButton,
                                  PremiumContainerBinding premiumContainer, SwitchMaterial autoShareSwitch,
                                  SwitchMaterial optimizeSwitch) {
        this.root = root;
        this.banner = banner;
        this.followUsText = followUsText;
        this.yearText = yearText;
        this.feedbackButton = feedbackButton;
        this.premiumContainer = premiumContainer;
        this.autoShareSwitch = autoShareSwitch;
        this.optimizeSwitch = optimizeSwitch;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
