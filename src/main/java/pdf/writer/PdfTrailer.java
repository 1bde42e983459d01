package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;

import pdf.util.PdfEncoder;

/**
 * A PDF trailer dictionary.
 */
public final class PdfTrailer extends PdfWritable {

    /**
     * Write trailer to the stream.
     */
    @Override
    public final void write(PdfDocument document, OutputStream out) throws IOException {
        out.write(PdfEncoder.encode("trailer\n"));
        // Written after the trailer keyword, with a null document.
        super.write(null, out);
        out.write('\n');
    }
}
