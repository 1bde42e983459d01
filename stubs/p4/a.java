package p4;

/** Camera stand-in: a focus request at a point of the focus view. */
public final class a {
    public final float a;
    public final float b;

    public a(float x, float y) {
        this.a = x;
        this.b = y;
    }
}
