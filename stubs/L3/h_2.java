package L3;

import com.lowagie.text.HeaderFooter;

/**
 * PDF library page header/footer (OpenPDF's HeaderFooter, not numbered). Alignment m and border f
 * are applied when the document takes it.
 */
public class h_2 extends HeaderFooter {
    public int m;
    public int f;

    public h_2(q_2 phrase) {
        super(phrase, false);
        this.m = alignment();
        this.f = getBorder();
    }

    final h_2 applied() {
        setAlignment(m);
        setBorder(f);
        return this;
    }
}
