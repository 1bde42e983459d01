package e0;

import android.widget.TextView;

/** AndroidX core: a helper bound to one text view. */
public final class g {
    public final TextView a;

    public g(TextView view) {
        this.a = view;
    }
}
