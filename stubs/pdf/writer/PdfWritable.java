package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A PDF dictionary, written as << /Key value ... >> in the order the keys were put.
 */
public class PdfWritable extends PdfObject {
    public final LinkedHashMap dictionary = new LinkedHashMap();

    public PdfWritable() {
        this(DICTIONARY);
    }

    protected PdfWritable(int type) {
        super(type);
    }

    /** Sets a key; a null value removes it. */
    public void put(PdfName key, PdfObject value) {
        if (value == null) {
            dictionary.remove(key);
        } else {
            dictionary.put(key, value);
        }
    }

    @Override
    public void write(PdfDocument document, OutputStream out) throws IOException {
        out.write('<');
        out.write('<');
        for (Iterator it = dictionary.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            ((PdfName) entry.getKey()).write(document, out);
            out.write(' ');
            ((PdfObject) entry.getValue()).write(document, out);
            if (it.hasNext()) {
                out.write(' ');
            }
        }
        out.write('>');
        out.write('>');
    }
}
