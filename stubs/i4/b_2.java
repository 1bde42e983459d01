package i4;

/** Camera stand-in: lens position (a front, b back). */
public final class b_2 {
    public static final b_2 a = new b_2("front");
    public static final b_2 b = new b_2("back");

    public final String name;

    private b_2(String name) {
        this.name = name;
    }
}
