package pdf.util;

import java.nio.charset.StandardCharsets;

/**
 * Encodes PDF syntax text as bytes (ISO-8859-1, one byte per char).
 */
public final class PdfEncoder {
    private PdfEncoder() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
