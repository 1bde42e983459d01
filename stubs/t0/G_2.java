package t0;

import android.view.View;
import android.view.ViewGroup;

/** RecyclerView: a layout manager over its parent; o is the width, D/G the right/left padding. */
public class G_2 {
    public final ViewGroup parent;
    public int o;

    public G_2(ViewGroup parent) {
        this.parent = parent;
        // Unlike RecyclerView, this width is never updated after construction.
        this.o = parent.getWidth();
    }

    public View u(int index) {
        return parent.getChildAt(index);
    }

    public int D() {
        return parent.getPaddingRight();
    }

    public int G() {
        return parent.getPaddingLeft();
    }
}
