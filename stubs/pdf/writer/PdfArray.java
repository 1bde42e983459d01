package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A PDF array of objects, written as [a b c].
 */
public class PdfArray extends PdfObject {
    public final ArrayList items = new ArrayList();

    public PdfArray() {
        super(ARRAY);
    }

    public void add(PdfObject item) {
        items.add(item);
    }

    @Override
    public void write(PdfDocument document, OutputStream out) throws IOException {
        out.write('[');
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                out.write(' ');
            }
            ((PdfObject) items.get(i)).write(document, out);
        }
        out.write(']');
    }
}
