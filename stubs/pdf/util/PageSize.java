package pdf.util;

/**
 * A page size in points.
 */
public final class PageSize {
    public static final PageSize A4 = new PageSize(595, 842);

    public final float width;
    public final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
