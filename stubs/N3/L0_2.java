package N3;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

/**
 * PDF library writer: OpenPDF's PdfWriter.
 */
public final class L0_2 {
    private L0_2() {
    }

    /** Attaches a writer for the document to the stream. */
    public static PdfWriter r(Document document, OutputStream out) {
        return PdfWriter.getInstance(document, out);
    }
}
