package directory;

/**
 * TIFF directory kinds (as commons-imaging's TiffDirectoryType): g the first image directory,
 * h the GPS directory.
 */
public final class TiffDirectoryType {
    public static final TiffDirectoryType g = new TiffDirectoryType(0, "IFD0");
    public static final TiffDirectoryType h = new TiffDirectoryType(-3, "GPS");

    public final int directoryType;
    public final String name;

    private TiffDirectoryType(int directoryType, String name) {
        this.directoryType = directoryType;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
