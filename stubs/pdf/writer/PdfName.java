package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;

import pdf.util.PdfEncoder;

/**
 * A PDF name, written as /Name.
 */
public final class PdfName extends PdfObject {
    public static final PdfName DOMAIN = new PdfName("Domain");
    public static final PdfName ENCRYPT = new PdfName("Encrypt");
    public static final PdfName FIRST = new PdfName("First");
    public static final PdfName FORM = new PdfName("Form");
    public static final PdfName INDEX = new PdfName("Index");
    public static final PdfName INFO = new PdfName("Info");
    public static final PdfName LENGTH = new PdfName("Length");
    public static final PdfName MEDIA_BOX = new PdfName("MediaBox");
    public static final PdfName N = new PdfName("N");
    public static final PdfName OBJ_STM = new PdfName("ObjStm");
    public static final PdfName RANGE = new PdfName("Range");
    public static final PdfName RESOURCES = new PdfName("Resources");
    public static final PdfName ROOT = new PdfName("Root");
    public static final PdfName SIZE = new PdfName("Size");
    public static final PdfName SUBTYPE = new PdfName("Subtype");
    public static final PdfName TYPE = new PdfName("Type");
    public static final PdfName W = new PdfName("W");
    public static final PdfName XREF = new PdfName("XRef");

    public final String name;

    public PdfName(String name) {
        super(NAME);
        this.name = name;
    }

    /**
     * Writes the name exactly as given, with no #xx escapes for spaces, delimiters or '#', unlike
     * the PDF standard's rule for such characters in names.
     */
    @Override
    public void write(PdfDocument document, OutputStream out) throws IOException {
        out.write(PdfEncoder.encode("/" + name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfName && ((PdfName) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
