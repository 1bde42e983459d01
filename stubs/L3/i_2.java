package L3;

import com.lowagie.text.Image;

/**
 * PDF library image element around an OpenPDF Image: o(percent) scales it, t/u are its scaled
 * width/height, p/q its absolute position, x its alignment and g its border, applied when the
 * document adds it.
 */
public class i_2 {
    public final Image image;
    public float t;
    public float u;
    public float p;
    public float q;
    public int x;
    public int g;

    public i_2(Image image) {
        this.image = image;
        this.t = image.getScaledWidth();
        this.u = image.getScaledHeight();
        this.x = image.getAlignment();
        this.g = image.getBorder();
    }

    /** Scales to the given percent of the plain size. */
    public void o(float percent) {
        image.scalePercent(percent);
        t = image.getScaledWidth();
        u = image.getScaledHeight();
    }

    final Image applied() {
        image.setAbsolutePosition(p, q);
        image.setAlignment(x);
        image.setBorder(g);
        return image;
    }
}
