package l;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/** AppCompat menus: a menu (AppCompat's MenuBuilder). k is the root menu; c closes it. */
public class l_2 extends MenuBuilder {
    public l_2(Context context) {
        super(context);
    }

    public l_2 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
        close(allMenusAreClosing);
    }
}
