package pdf;

/**
 * PdfProcessor's companion object; it holds nothing.
 */
public final class ProcessorCompanion {
}
