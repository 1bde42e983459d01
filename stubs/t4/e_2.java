package t4;

/**
 * Stand-in for Fotoapparat's FocusMode (camera library, not served): the seven modes.
 */
public final class e_2 {
    public static final e_2 b = new e_2("auto");
    public static final e_2 c = new e_2("continuous-picture");
    public static final e_2 d = new e_2("continuous-video");
    public static final e_2 e = new e_2("edof");
    public static final e_2 f = new e_2("fixed");
    public static final e_2 g = new e_2("infinity");
    public static final e_2 h = new e_2("macro");

    public final String name;

    private e_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
