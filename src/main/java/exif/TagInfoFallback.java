/*
 * Tag description whose parseMode is always 5, so readValue decodes it with the field type's own
 * decoding; its types are UNDEFINED or FieldType.ANY.
 */
package exif;

import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;
import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;

public final class TagInfoFallback extends TagInfo {
    public TagInfoFallback(String name, int tag, int length, TiffDirectoryType directoryType) {
        super(name, tag, FieldType.UNDEFINED, length, directoryType, 5);
    }

    public TagInfoFallback(String name, int tag) {
        // With no directory given, the directory is null.
        super(name, tag, FieldType.ANY, (TiffDirectoryType) null, 5);
    }
}
