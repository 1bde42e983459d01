package pdf.writer;

/**
 * An empty PDF dictionary.
 */
public final class PdfEmptyDictionary extends PdfWritable {
}
