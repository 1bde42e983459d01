package app.core;

/**
 * The document writer under the name the factories cast to; the writer named by the string
 * file_writer_class implements it.
 */
public interface DocumentProcessor extends DocumentWriter {
}
