package l;

/** AppCompat menus: a sub-menu; z is the menu it belongs to (SubMenuBuilder). */
public class D_2 extends l_2 {
    public final l_2 z;

    public D_2(l_2 parent) {
        super(parent.getContext());
        this.z = parent;
    }

    @Override
    public l_2 k() {
        return z.k();
    }
}
