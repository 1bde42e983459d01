package pdf.writer;

import pdf.util.PageSize;

/**
 * A PDF rectangle [llx lly urx ury]. A rotation of 90 or 270 swaps the axes.
 */
public final class PdfRectangle extends PdfArray {
    public PdfRectangle(PageSize pageSize) {
        this(0, 0, pageSize.width, pageSize.height, 0);
    }

    public PdfRectangle(float llx, float lly, float urx, float ury, int rotation) {
        boolean swap = rotation % 180 != 0;
        add(new PdfNumber(swap ? lly : llx));
        add(new PdfNumber(swap ? llx : lly));
        add(new PdfNumber(swap ? ury : urx));
        add(new PdfNumber(swap ? urx : ury));
    }
}
