package m;

/** AppCompat menus: told when the pointer enters (e) or leaves (q) a menu item (MenuItemHoverListener). */
public interface G0_2 {
    void e(l.l_2 menu, l.n_2 item);

    void q(l.l_2 menu, l.n_2 item);
}
