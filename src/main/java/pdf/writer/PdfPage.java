package pdf.writer;

import pdf.util.PageSize;

/**
 * A PDF page.
 */
public class PdfPage extends PdfWritable {

    /**
     * Reference for this page.
     */
    public PdfReference reference;

    public boolean compressed = false;

    public boolean active = true;

    /**
     * Whether this page is modified.
     */
    public boolean modified = false;

    /**
     * Both constructors set this to -1; getReference gets a number from the writer.
     */
    public final int objectNumber;

    /**
     * Owning document.
     */
    public final PdfDocument document;

    /**
     * Creates a new page for the specified page size or null if no default page
     * size should be used.
     *
     * @param pageSize  Page size or null.
     */
    public PdfPage(PdfDocument document, PageSize pageSize) {

        this.objectNumber = -1;
        this.document = document;

        // With a null size the page has no MediaBox.
        if (pageSize != null) {
            put(PdfName.MEDIA_BOX, new PdfRectangle(pageSize));
        }
    }

    /**
     * Returns a reference for the page. A new reference is created if necessary.
     *
     * @return  Reference for the page.
     */
    public final PdfReference getReference() {

        // The reference is made on first use and reused after that. Making it takes an object
        // number and an xref entry, and needs document.writer to be set.
        PdfReference reference = this.reference;

        // Allocate new reference
        if (reference == null) {
            PdfDocument document = this.document;
            this.reference = reference = document.writer.newReference();
        }

        return reference;
    }

    /**
     * Marks page as modified.
     */
    public void markModified() {
        modified = true;
    }

    /**
     * Constructs a new Page object.
     *
     * @param x0
     *  x coordinate of lower left corner
     * @param y0
     *  y coordinate of lower left corner
     * @param x1
     *  x coordinate of upper right corner
     * @param y1
     *  y coordinate of upper right corner
     */
    public PdfPage(PdfDocument document, float x0, float y0, float x1, float y1, PdfEmptyDictionary pdfEmptyDictionary) {

        this.objectNumber = -1;
        this.document = document;

        this.put(PdfName.SUBTYPE, PdfName.FORM);
        PdfName MEDIA_BOX = PdfName.MEDIA_BOX;
        PdfRectangle mediaBox = new PdfRectangle(x0, y0, x1, y1, 0);
        this.put(MEDIA_BOX, mediaBox);
        PdfName RESOURCES = PdfName.RESOURCES;
        this.put(RESOURCES, pdfEmptyDictionary);

        // Three zero values
        PdfName DOMAIN = PdfName.DOMAIN;
        double d0 = 0.0F;
        PdfArray Domain_A = new PdfDoubleArray(new PdfNumber(d0));
        Domain_A.add(new PdfNumber(d0));
        Domain_A.add(new PdfNumber(d0));
        this.put(DOMAIN, Domain_A);

        // Values 0, 0 and 1
        PdfName RANGE = PdfName.RANGE;
        double d1 = 0 / 255.0;
        PdfArray Range_A = new PdfDoubleArray(new PdfNumber(d1));
        Range_A.add(new PdfNumber(d1));
        Range_A.add(new PdfNumber(255 / 255.0));
        this.put(RANGE, Range_A);
    }
}
