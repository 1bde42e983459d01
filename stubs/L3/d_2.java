package L3;

import com.lowagie.text.Document;

/**
 * PDF library document: OpenPDF's Document under the short names the app calls.
 */
public class d_2 extends Document {

    /** Sets the page size. */
    public boolean b(r_2 size) {
        return setPageSize(size.toRectangle());
    }

    /** Sets the margins: left, right, top, bottom. */
    public boolean c(float left, float right, float top, float bottom) {
        return setMargins(left, right, top, bottom);
    }

    /** Sets the footer. */
    public void a(h_2 footer) {
        setFooter(footer.applied());
    }

    /** Sets the header. */
    public void d(h_2 header) {
        setHeader(header.applied());
    }

    /** Opens the document. */
    public void e() {
        open();
    }

    /** Starts a new page. */
    public boolean k() {
        return newPage();
    }

    /** Adds an image. */
    public boolean i(i_2 image) {
        return add(image.applied());
    }
}
