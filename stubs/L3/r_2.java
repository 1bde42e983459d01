package L3;

/**
 * PDF library rectangle (page size): corners a_4/b (lower left) and c/d (upper right), rotation e.
 * Handed to OpenPDF as a com.lowagie.text.Rectangle.
 */
public class r_2 {
    public float a_4;
    public float b;
    public float c;
    public float d;
    public int e;

    public r_2(float llx, float lly, float urx, float ury) {
        this.a_4 = llx;
        this.b = lly;
        this.c = urx;
        this.d = ury;
    }

    /** Width. */
    public float e() {
        return c - a_4;
    }

    /** Height. */
    public float b() {
        return d - b;
    }

    final com.lowagie.text.Rectangle toRectangle() {
        return new com.lowagie.text.Rectangle(a_4, b, c, d, e);
    }
}
