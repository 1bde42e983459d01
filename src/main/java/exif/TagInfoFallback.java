package exif;

import directory.TiffDirectoryType;

import types.FieldType;

public final class TagInfoFallback extends TagInfo {
    public TagInfoFallback(String name, int tag, int length, TiffDirectoryType directoryType) {
        super(name, tag, FieldType.j, length, directoryType, 5);
    }

    public TagInfoFallback(String name, int tag) {
        super(name, tag, FieldType.p, (TiffDirectoryType) null, 5);
    }
}
