package pdf.writer;

/**
 * A PDF array of numbers starting with the given one.
 */
public class PdfDoubleArray extends PdfArray {
    public PdfDoubleArray(PdfNumber first) {
        add(first);
    }
}
