package androidx.fragment.app;

/** AndroidX fragment: the fragment manager's menu provider; a.t(menu) prepares the fragments' menus. */
public final class Y_2 implements Q.o_2 {
    public final MenuDispatcher a;

    public Y_2(MenuDispatcher dispatcher) {
        this.a = dispatcher;
    }

    /** Prepares the options menus of a fragment manager's fragments. */
    public interface MenuDispatcher {
        boolean t(l.l_2 menu);
    }
}
