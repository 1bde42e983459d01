package pdf.writer;

import java.io.IOException;
import java.io.UncheckedIOException;

import pdf.util.PdfEncoder;

/**
 * A numbered object, written as "n 0 obj ... endobj".
 */
public final class PdfIndirectObject {
    public final int objectNumber;
    public final PdfObject object;
    public final PdfDocument document;

    public PdfIndirectObject(int objectNumber, PdfObject object, PdfDocument document) {
        this.objectNumber = objectNumber;
        this.object = object;
        this.document = document;
    }

    public void write(PdfDocument.Output out) {
        try {
            out.write(PdfEncoder.encode(objectNumber + " 0 obj\n"));
            object.write(document, out);
            out.write(PdfEncoder.encode("\nendobj\n"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
