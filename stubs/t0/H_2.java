package t0;

import android.graphics.Rect;
import android.view.ViewGroup;

/** RecyclerView: a child's layout params; b holds the insets its decorations add. */
public class H_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public H_2(int width, int height) {
        super(width, height);
    }
}
