package N3;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

/**
 * PDF library base font: OpenPDF's BaseFont.
 */
public final class d_2 {
    private d_2() {
    }

    /** Loads a font from a file or class path resource. */
    public static BaseFont d(String name, String encoding, boolean embedded) throws IOException {
        return BaseFont.createFont(name, encoding, embedded);
    }
}
