package t4;

/**
 * Stand-in for Fotoapparat's Flash mode (camera library, not served): the five modes.
 */
public final class c_2 {
    public static final c_2 b = new c_2("auto");
    public static final c_2 c = new c_2("red-eye");
    public static final c_2 d = new c_2("off");
    public static final c_2 e = new c_2("on");
    public static final c_2 f = new c_2("torch");

    public final String name;

    private c_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
