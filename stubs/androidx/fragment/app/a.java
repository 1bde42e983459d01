package androidx.fragment.app;

/** The fragment transaction (AndroidX BackStackRecord under its inner name), on the public API. */
public final class a {
    public final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container. */
    public final void c(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    /** Commits; allowing state loss when the first flag is set. */
    public final int f(boolean allowStateLoss, boolean unused) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
