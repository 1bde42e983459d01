package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;

import pdf.util.PdfEncoder;

/**
 * A reference to an indirect object, written as "n 0 R".
 */
public final class PdfReference extends PdfObject {
    public final int objectNumber;

    public PdfReference(int objectNumber) {
        super(REFERENCE);
        this.objectNumber = objectNumber;
    }

    @Override
    public void write(PdfDocument document, OutputStream out) throws IOException {
        out.write(PdfEncoder.encode(objectNumber + " 0 R"));
    }
}
