package pdf.writer;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import pdf.util.PdfEncoder;

/**
 * A PDF file being written: the output (counting its position), and the writer that numbers the
 * objects. The header is written at once; object 0 is the free head of the xref table, so
 * numbering starts at 1.
 */
public final class PdfDocument {
    public final Output output;
    public final PdfWriter writer;
    public int objectNumber;

    public PdfDocument(OutputStream out) throws IOException {
        this.output = new Output(out);
        output.write(PdfEncoder.encode("%PDF-1.4\n"));

        PdfWriter writer = new PdfWriter();
        writer.document = this;
        XrefEntry free = new XrefEntry(0);
        free.type = 0;
        free.generation = 65535;
        writer.xrefEntries.add(free);
        writer.objectCount = 1;
        writer.offset = output.position;
        this.writer = writer;
    }

    /** The document's output; position is the number of bytes written so far. */
    public static final class Output extends FilterOutputStream {
        public long position;

        Output(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            position++;
        }

        @Override
        public void write(byte[] bytes, int offset, int length) throws IOException {
            out.write(bytes, offset, length);
            position += length;
        }
    }
}
