package m;

/** AppCompat menus: a menu presenter; c is its menu, e the callback it tells (BaseMenuPresenter). */
public class k_2 {
    public l.l_2 c;
    public l.w_2 e;
}
