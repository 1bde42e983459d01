package l;

/** AppCompat menus: one menu shown by a cascading popup; b is the menu. */
public final class e_2 {
    public final l_2 b;

    public e_2(l_2 menu) {
        this.b = menu;
    }
}
