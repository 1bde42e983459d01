package f;

import android.view.Window;

/** AppCompat: the menu callback of a toolbar action bar; a holds the toolbar (a_4), b the window callback. */
public final class O_2 {
    public final Bar a;
    public final Window.Callback b;

    public O_2(DecorToolbar toolbar, Window.Callback windowCallback) {
        this.a = new Bar(toolbar);
        this.b = windowCallback;
    }

    /** The action bar: a_4 is its toolbar. */
    public static final class Bar {
        public final DecorToolbar a_4;

        public Bar(DecorToolbar toolbar) {
            this.a_4 = toolbar;
        }
    }
}
