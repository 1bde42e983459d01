package L3;

import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;

import java.awt.Color;

/**
 * PDF library font: OpenPDF's Font.
 */
public class f_2 extends Font {
    public f_2() {
        super();
    }

    public f_2(BaseFont baseFont, float size, int style, Color color) {
        super(baseFont, size, style, color);
    }
}
