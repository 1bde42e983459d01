/*
 * Checks how TagInfo.readValue turns raw TIFF field bytes into values. The helper read wraps bytes
 * in a commons-imaging TiffField under the tag's own id, so each test only picks a TagInfo, a
 * field type and bytes. The tests cover text decoding and its refusals, the modes that defer to
 * the field type, and the parse mode and allowed types each constructor picks.
 */
package exif;

import static org.junit.Assert.*;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.imaging.ImageReadException;
import org.apache.commons.imaging.common.RationalNumber;
import org.apache.commons.imaging.formats.tiff.TiffField;
import org.apache.commons.imaging.formats.tiff.constants.TiffDirectoryType;
import org.apache.commons.imaging.formats.tiff.fieldtypes.FieldType;
import org.junit.Test;

public class TagInfoTest {

    private static Object read(TagInfo info, FieldType type, byte[] bytes) throws ImageReadException {
        // The count is byte length over element size: 8 RATIONAL bytes (size 8) give 1, ten BYTE
        // bytes give 10. Little-endian order is what the numeric cases rely on.
        return info.readValue(new TiffField(info.tagId, 0, type, bytes.length / type.getSize(), 0, bytes, ByteOrder.LITTLE_ENDIAN, 0));
    }

    private static byte[] bytes(String s) {
        // ISO-8859-1 turns each char below 256 into one byte, so é becomes the single byte 0xE9.
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** An ASCII field, a GPS text field with its encoding prefix, a UTF-16LE byte field. */
    @Test
    public void readsAsciiGpsTextAndUtf16() throws Exception {
        TagInfo gpsText = new TagInfo("GPSProcessingMethod", 27, FieldType.UNDEFINED, -1, TiffDirectoryType.EXIF_DIRECTORY_GPS);
        assertEquals("Canon", read(gpsText, FieldType.ASCII, bytes("Canon\0")));
        // The test expects the first eight bytes dropped as the encoding prefix and the byte 0xE9
        // read back as é.
        assertEquals("GPS h\u00e9", read(gpsText, FieldType.UNDEFINED, bytes("\0\0\0\0\0\0\0\0GPS h\u00e9")));
        TagInfo xpTitle = new TagInfo("XPTitle", 0x9c9b, 19, 'x');
        assertEquals(TiffDirectoryType.TIFF_DIRECTORY_IFD0, xpTitle.directory);
        // This tag decodes BYTE data as UTF-16LE: ten bytes give five characters.
        assertEquals("Title", read(xpTitle, FieldType.BYTE, "Title".getBytes(StandardCharsets.UTF_16LE)));
    }

    /** Text branches: several ASCII strings give the first; short or unknown-prefix bytes read as
     * plain ASCII; other types are refused. */
    @Test
    public void textBranchesAndErrors() throws Exception {
        TagInfo gpsText = new TagInfo("GPSAreaInformation", 28, FieldType.UNDEFINED, -1, TiffDirectoryType.EXIF_DIRECTORY_GPS);
        assertEquals("one", read(gpsText, FieldType.ASCII, bytes("one\0two\0")));
        // One byte is shorter than an eight-byte prefix, so it is read as plain ASCII.
        assertEquals("N", read(gpsText, FieldType.BYTE, bytes("N")));
        // An unrecognised prefix leaves all eleven bytes, prefix and NUL included, in the text.
        assertEquals("UNKNOWN\0abc", read(gpsText, FieldType.UNDEFINED, bytes("UNKNOWN\0abc")));
        try {
            read(gpsText, FieldType.SHORT, new byte[2]);
            fail();
        } catch (ImageReadException e) {
            assertEquals("GPS text field not encoded as bytes.", e.getMessage());
        }
        try {
            // This mode accepts BYTE, as in the first test, but refuses UNDEFINED, with its own
            // message.
            read(new TagInfo("XPComment", 0x9c9c, 19, 'x'), FieldType.UNDEFINED, new byte[2]);
            fail();
        } catch (ImageReadException e) {
            assertEquals("Text field not encoded as bytes.", e.getMessage());
        }
    }

    /** Other modes hand the field to its type; the constructors pick modes and allowed types. */
    @Test
    public void otherModesDecodeByFieldType() throws Exception {
        TagInfo width = new TagInfo("ImageWidth", 256, TiffDirectoryType.TIFF_DIRECTORY_IFD0);
        assertEquals(3, width.parseMode);
        assertEquals(FieldType.SHORT_OR_LONG_OR_RATIONAL, width.types);
        // Little-endian 0x80, 0x02 is 0x0280 = 640, returned as a Short because the field is
        // SHORT.
        assertEquals((short) 640, read(width, FieldType.SHORT, new byte[]{(byte) 0x80, 2}));
        // Numerator 1 and denominator 2, four little-endian bytes each, give 0.5.
        assertEquals(0.5, ((RationalNumber) read(width, FieldType.RATIONAL, new byte[]{1, 0, 0, 0, 2, 0, 0, 0})).doubleValue(), 0);
        TagInfo fallback = new TagInfoFallback("Unknown", 99);
        assertEquals(5, fallback.parseMode);
        assertArrayEquals(new byte[]{1, 2}, (byte[]) read(fallback, FieldType.UNDEFINED, new byte[]{1, 2}));
        assertEquals(9, new TagInfoAny("Any", 1, 1, null, 2).parseMode);
        assertEquals(FieldType.SHORT_OR_LONG, new TagInfo("S", 2, 1, null, 16, (byte) 0).types);
        assertEquals(FieldType.SHORT_OR_RATIONAL, new TagInfo(3, 1, 17, "R").types);
        assertEquals("[TagInfo. tag: 256100, name: ImageWidth]", width.toString());
    }
}
