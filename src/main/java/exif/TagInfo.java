/*
 * Describes one TIFF/EXIF tag: its name, numeric id, the field types it accepts, its directory,
 * and a parseMode that selects how readValue decodes a TiffField. Every constructor ends in the
 * (name, tag, list, directory) constructor, which stores an unmodifiable copy of the types; most
 * overloads then set parseMode. In readValue, mode 0 decodes text that may carry an 8-byte
 * encoding prefix, mode 19 decodes bytes as UTF-16LE, and every other mode uses the field type's
 * own decoding. formatHeader and toString both write the id in decimal and then in hex.
 */
package exif;

import util.TypedPair;

import delegate.Strings;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.BinaryFunctions;
import org.apache.commons.imaging.formats.tiff.TiffField;
import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;
import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;

public class TagInfo {
    /**
     * readValue treats first as the prefix to compare with the field's first 8 bytes and second as
     * the charset name, and tries the entries in array order.
     */
    public static final TypedPair[] TEXT_ENCODINGS = {new TypedPair(19, new byte[]{}, "US-ASCII"), new TypedPair(19, new byte[]{}, ""), new TypedPair(19, new byte[]{}, "UTF-16LE"), new TypedPair(19, new byte[]{}, "UTF-16BE"), new TypedPair(19, new byte[]{0, 0, 0, 0, 0, 0, 0, 0}, "ISO-8859-1")};
    public final String tagName;
    /**
     * This is not final because the chained constructors set it after delegating; constructors
     * that never set it leave it at 0, which readValue handles as the text case.
     */
    public int parseMode;
    public final int tagId;
    public final List types;
    public final TiffDirectoryType directory;

    public TagInfo(String name, int tag, List list, TiffDirectoryType directoryType, int mode) {
        this(name, tag, list, directoryType);
        this.parseMode = mode;
    }

    public TagInfo(String name, int tag, FieldType type, int length, TiffDirectoryType directoryType, int mode) {
        this(name, tag, type, length, directoryType);
        this.parseMode = mode;
    }

    /**
     * The directory is null and the length is unused; the types come from fieldTypesForTagFirst,
     * so mode 8 gives FLOAT.
     */
    public TagInfo(int tag, int length, int mode, String name) {
        this(name, tag, fieldTypesForTagFirst(mode), (TiffDirectoryType) null);
        this.parseMode = mode;
    }

    /**
     * Whatever length and mode are passed, this gives a single LONG type and parseMode 9;
     * TagInfoAny builds through this constructor.
     */
    public TagInfo(String name, int tag, int length, TiffDirectoryType directoryType, int mode) {
        this(name, tag, Arrays.asList(new FieldType[]{FieldType.LONG}), directoryType);
        this.parseMode = 9;
    }

    /**
     * The byte marker only tells this overload apart from the others; the types come from
     * fieldTypesForMode.
     */
    public TagInfo(String name, int tag, int length, TiffDirectoryType directoryType, int mode, byte marker) {
        this(name, tag, fieldTypesForMode(mode), directoryType);
        this.parseMode = mode;
    }

    /**
     * Mode 19 gives BYTE in IFD0, and any other mode gives FieldType.ANY in the GPS directory; the
     * char marker only picks this overload.
     */
    public TagInfo(String name, int tag, int mode, char marker) {
        this(name, tag, mode == 19 ? (List) Arrays.asList(new FieldType[]{FieldType.BYTE}) : FieldType.ANY, mode == 19 ? TiffDirectoryType.TIFF_DIRECTORY_IFD0 : TiffDirectoryType.EXIF_DIRECTORY_GPS);
        this.parseMode = mode;
    }

    /**
     * parseMode 3 has no case of its own, so readValue falls to the field type's own decoding.
     */
    public TagInfo(String name, int tag, TiffDirectoryType directoryType) {
        this(name, tag, FieldType.SHORT_OR_LONG_OR_RATIONAL, directoryType);
        this.parseMode = 3;
    }

    public TagInfo(String name, int tag, FieldType type, int length, TiffDirectoryType directoryType) {
        this(name, tag, (List) Arrays.asList(new FieldType[]{type}), directoryType);
    }

    public TagInfo(String name, int tag, List list, TiffDirectoryType directoryType) {
        this.tagName = name;
        this.tagId = tag;
        // Copying first means later changes to the caller's list do not reach this tag, and
        // wrapping it as unmodifiable keeps callers from changing the types.
        this.types = Collections.unmodifiableList(new ArrayList(list));
        this.directory = directoryType;
    }

    // Field types for the (name, tag, length, directory, mode, marker) constructor; mode 16 uses a predefined list.
    private static List fieldTypesForMode(int mode) {
        // For example, mode 11 gives [RATIONAL], and an unlisted mode such as 4 gives [UNDEFINED].
        switch (mode) {
            case 2:
                return Arrays.asList(new FieldType[]{FieldType.ASCII});
            case 5:
                return Arrays.asList(new FieldType[]{FieldType.BYTE});
            case 9:
                return Arrays.asList(new FieldType[]{FieldType.LONG});
            case 11:
                return Arrays.asList(new FieldType[]{FieldType.RATIONAL});
            case 13:
                return Arrays.asList(new FieldType[]{FieldType.SLONG});
            case 15:
                return Arrays.asList(new FieldType[]{FieldType.SHORT});
            case 16:
                return FieldType.SHORT_OR_LONG;
            default:
                return Arrays.asList(new FieldType[]{FieldType.UNDEFINED});
        }
    }

    // Field types for the (tag, length, mode, name) constructor; mode 17 uses a predefined list.
    private static List fieldTypesForTagFirst(int mode) {
        switch (mode) {
            case 8:
                return Arrays.asList(new FieldType[]{FieldType.FLOAT});
            case 17:
                return FieldType.SHORT_OR_RATIONAL;
            default:
                return Arrays.asList(new FieldType[]{FieldType.DOUBLE});
        }
    }

    public final String formatHeader() {
        StringBuilder builder = new StringBuilder();
        // The decimal and hex forms have no separator between them, so tagId 271 writes "27110f: "
        // before the name and "): " go to Strings.appendAndBuild.
        return Strings.appendAndBuild(builder.append(this.tagId).append("").append(Integer.toHexString(this.tagId)).append(": "), this.tagName, "): ");
    }

    public Object readValue(TiffField field) throws ImageReadException {
        String tagName;
        switch (this.parseMode) {
            case 0:

                // A decoded String is returned as it is; if the result is an array, only its first
                // element is returned.
                if (field.getFieldType() == FieldType.ASCII) {
                    Object value = FieldType.ASCII.getValue(field);
                    if (value instanceof String) {
                        return value;
                    }
                    if (value instanceof String[]) {
                        String[] stringArray = (String[]) value;
                        return stringArray[0];
                    }
                    throw new ImageReadException("Unexpected ASCII type decoded");
                } else if (field.getFieldType() == FieldType.UNDEFINED || field.getFieldType() == FieldType.BYTE) {
                    byte[] raw = field.getByteArrayValue();
                    // Fewer than 8 bytes cannot hold a prefix, so the whole array is decoded as
                    // US-ASCII.
                    if (raw.length < 8) {
                        try {
                            tagName = new String(raw, "US-ASCII");
                        } catch (UnsupportedEncodingException e) {
                            throw new ImageReadException("GPS text field missing encoding prefix.", e);
                        }
                    } else {
                        TypedPair[] encodings = TEXT_ENCODINGS;
                        int count = encodings.length;

                        for (int index = 0; index < count; ++index) {
                            TypedPair encoding = encodings[index];
                            byte[] prefix = (byte[]) encoding.first;
                            String charset = (String) encoding.second;
                            // Only an entry whose prefix equals the field's first 8 bytes is
                            // tried.
                            if (BinaryFunctions.compareBytes(raw, 0, prefix, 0, 8)) {
                                try {
                                    // The bytes after the prefix are decoded and then encoded
                                    // again, and the result is accepted only if it matches the raw
                                    // bytes exactly; for example, a 12-byte field decodes bytes 8
                                    // to 11.
                                    String decoded = new String(raw, 8, raw.length - 8, charset);
                                    byte[] bytes = decoded.getBytes(charset);
                                    if (BinaryFunctions.compareBytes(raw, 8, bytes, 0, bytes.length)) {
                                        return decoded;
                                    }
                                } catch (UnsupportedEncodingException e) {
                                    throw new ImageReadException(e.getMessage(), e);
                                }
                            }
                        }

                        // When no entry both matches and survives the round trip, the whole array,
                        // prefix included, is decoded as US-ASCII.
                        try {
                            tagName = new String(raw, "US-ASCII");
                        } catch (UnsupportedEncodingException e) {
                            throw new ImageReadException("Unknown GPS text encoding prefix.", e);
                        }
                    }

                    return tagName;
                } else {
                    // In mode 0, any field type other than ASCII, UNDEFINED or BYTE is rejected.
                    throw new ImageReadException("GPS text field not encoded as bytes.");
                }
            case 19:
                if (field.getFieldType() != FieldType.BYTE) {
                    throw new ImageReadException("Text field not encoded as bytes.");
                } else {
                    tagName = null;

                    try {
                        // The whole array is decoded with no prefix check; UTF-16LE is a standard
                        // Java charset, so the null fallback is not reached in practice.
                        tagName = new String(field.getByteArrayValue(), "UTF-16LE");
                    } catch (UnsupportedEncodingException ignored) {
                    }

                    return tagName;
                }
            default:
                // This covers modes such as 3, 5 and 9, along with any mode not listed.
                return field.getFieldType().getValue(field);
        }
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[TagInfo. tag: ");
        // Uses the same decimal-then-hex layout as formatHeader, so tag 271 writes "[TagInfo. tag:
        // 27110f, name: ".
        return Strings.appendAndBuild(builder.append(this.tagId).append("").append(Integer.toHexString(this.tagId)).append(", name: "), this.tagName, "]");
    }
}
