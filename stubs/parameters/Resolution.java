package parameters;

/**
 * Camera library: a picture or preview size in pixels.
 */
public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public float aspectRatio() {
        return (float) width / (float) height;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Resolution && ((Resolution) obj).width == width && ((Resolution) obj).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
