package j6;

/** Colour management: the shared cache of loaded profiles (a). */
public final class b_2 {
    public static final java.util.HashMap a = new java.util.HashMap();

    private b_2() {
    }
}
