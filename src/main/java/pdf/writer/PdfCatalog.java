/*
 * Catalog data holder: owning document, raw entry map, key and value arrays.
 */
package pdf.writer;

import java.util.HashMap;

public final class PdfCatalog extends PdfWritable {

    public PdfDocument document;

    public HashMap entries;

    public PdfArray keys, values;
}
