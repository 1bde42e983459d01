package l;

/** AppCompat menus: told when a menu closes (b) or a sub-menu opens (c) (MenuPresenter.Callback). */
public interface w_2 {
    void b(l_2 menu, boolean allMenusAreClosing);

    boolean c(l_2 subMenu);
}
