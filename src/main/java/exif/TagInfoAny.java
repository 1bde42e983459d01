/*
 * Tag description built through TagInfo's length-and-mode constructor, so it always gets a single
 * LONG type and parseMode 9.
 */
package exif;

import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;

public final class TagInfoAny extends TagInfo {
    public TagInfoAny(String name, int tag, int length, TiffDirectoryType directoryType, int mode) {
        super(name, tag, length, directoryType, mode);
    }
}
