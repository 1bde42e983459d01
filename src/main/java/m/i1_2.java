package m;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of the sharing progress fragment: a root, b the button row, c the progress text, d the
 * close button, e the progress bar, f the share button, g the auto-share switch.
 */
public final class i1_2 implements ViewBinding {
    public final ConstraintLayout a;
    public final LinearLayout b;
    public final TextView c;
    public final MaterialButton d;
    public final ProgressBar e;
    public final MaterialButton f;
    public final SwitchMaterial g;

    public i1_2(ConstraintLayout root, LinearLayout buttons, MaterialButton closeButton, ProgressBar progressBar,
                MaterialButton shareButton, SwitchMaterial autoShare, TextView progressText) {
        this.a = root;
        this.b = buttons;
        this.c = progressText;
        this.d = closeButton;
        this.e = progressBar;
        this.f = shareButton;
        this.g = autoShare;
    }

    @Override
    public View getRoot() {
        return a;
    }
}
