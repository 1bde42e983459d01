package l;

/** AppCompat menus: told of item selection (h) and menu mode changes (i) (MenuBuilder.Callback). */
public interface j_2 {
    boolean h(l_2 menu, android.view.MenuItem item);

    void i(l_2 menu);
}
