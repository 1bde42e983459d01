package pdf.writer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import pdf.util.PdfEncoder;

/**
 * A PDF number: whole values are written without a fraction, others with up to five decimals.
 */
public final class PdfNumber extends PdfObject {
    public final double value;

    public PdfNumber(double value) {
        super(NUMBER);
        this.value = value;
    }

    @Override
    public void write(PdfDocument document, OutputStream out) throws IOException {
        String text = value == Math.rint(value) && Math.abs(value) < 1e15
                ? Long.toString((long) value)
                : BigDecimal.valueOf(value).setScale(5, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        out.write(PdfEncoder.encode(text));
    }
}
