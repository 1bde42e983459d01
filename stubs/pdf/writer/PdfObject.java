package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A PDF object. Its type is one of the constants below.
 */
public abstract class PdfObject {
    public static final int NUMBER = 0;
    public static final int DICTIONARY = 1;
    public static final int STREAM = 2;
    public static final int ARRAY = 3;
    public static final int NAME = 7;
    public static final int REFERENCE = 9;

    public final int type;

    protected PdfObject(int type) {
        this.type = type;
    }

    /** Writes the object's PDF syntax. */
    public abstract void write(PdfDocument document, OutputStream out) throws IOException;
}
