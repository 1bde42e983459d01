package l;

/** AppCompat menus: a menu item (MenuItemImpl). */
public class n_2 {
}
