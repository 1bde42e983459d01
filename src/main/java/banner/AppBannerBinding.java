/*
 * Plain holder of the banner's views, each set once in the constructor. getRoot returns
 * bannerContainer, which is the view a parent binding such as ContentSettingsBinding reaches
 * through its banner field. kind is kept only for the caller, since nothing here reads it.
 */
package banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The settings screen's banner for another app: its icon, name, title and the button that opens
 * its store page. kind is the variant the binding was made for.
 */
public final class AppBannerBinding implements ViewBinding {
    public final ConstraintLayout bannerContainer;
    public final MaterialButton bannerButton;
    public final ImageView bannerIcon;
    public final TextView bannerName;
    public final TextView bannerTitle;
    public final int kind;

    public AppBannerBinding(ConstraintLayout bannerContainer, MaterialButton bannerButton, ImageView bannerIcon,
                            TextView bannerName, TextView bannerTitle, int kind) {
        this.bannerContainer = bannerContainer;
        this.bannerButton = bannerButton;
        this.bannerIcon = bannerIcon;
        this.bannerName = bannerName;
        this.bannerTitle = bannerTitle;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return bannerContainer;
    }
}
