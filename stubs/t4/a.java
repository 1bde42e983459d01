package t4;

/**
 * Stand-in for Fotoapparat's AntiBandingMode (camera library, not served): the four modes.
 */
public final class a {
    public static final a b = new a("auto");
    public static final a c = new a("50hz");
    public static final a d = new a("60hz");
    public static final a e = new a("off");

    public final String name;

    private a(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
