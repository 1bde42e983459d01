package V1;

import android.graphics.Rect;
import android.view.View;

/**
 * A small two-slot holder used by kind: 7 builds a product's purchase-flow parameters
 * (b product details, c offer token); as a card view's delegate, b is its background and c the
 * card, and q records the shadow padding.
 */
public final class e_2 {
    public final int kind;
    public Object b;
    public Object c;
    public final Rect d = new Rect();

    public e_2(int kind) {
        this.kind = kind;
    }

    /** Sets the card's shadow padding. */
    public void q(int left, int top, int right, int bottom) {
        this.d.set(left, top, right, bottom);
        ((View) this.c).requestLayout();
    }
}
