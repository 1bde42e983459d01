package G0;

import android.view.View;

/** A view binding (AndroidX ViewBinding under its inner name): g() is the root view. */
public interface a {
    View g();
}
