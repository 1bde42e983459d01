package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;

import pdf.util.PdfEncoder;

/**
 * A PDF stream: its dictionary (with /Length) then the data between stream and endstream.
 */
public final class PdfStream extends PdfWritable {
    public final byte[] data;
    public int objectNumber;

    public PdfStream(byte[] data) {
        super(STREAM);
        this.data = data;
    }

    public void setObjectNumber(int objectNumber) {
        this.objectNumber = objectNumber;
    }

    @Override
    public void write(PdfDocument document, OutputStream out) throws IOException {
        put(PdfName.LENGTH, new PdfNumber(data.length));
        super.write(document, out);
        out.write(PdfEncoder.encode("\nstream\n"));
        out.write(data);
        out.write(PdfEncoder.encode("\nendstream"));
    }
}
