package tiff;

import exif.TagInfo;

import java.nio.ByteOrder;

import types.FieldType;

/**
 * One TIFF directory entry: tag, its tag info, field type and raw value bytes in the file's byte
 * order.
 */
public final class TiffField {
    public final int tag;
    public final TagInfo tagInfo;
    public final FieldType fieldType;
    public final byte[] value;
    public final ByteOrder byteOrder;

    public TiffField(int tag, TagInfo tagInfo, FieldType fieldType, byte[] value, ByteOrder byteOrder) {
        this.tag = tag;
        this.tagInfo = tagInfo;
        this.fieldType = fieldType;
        this.value = value;
        this.byteOrder = byteOrder;
    }

    /** The raw value bytes. */
    public byte[] getByteArrayValue() {
        return value;
    }
}
