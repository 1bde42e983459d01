package exif;

import static org.junit.Assert.*;

import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.imaging.ImageReadException;
import org.junit.Test;

import directory.TiffDirectoryType;
import tiff.TiffField;
import types.FieldType;

public class TagInfoTest {

    private static Object read(TagInfo info, FieldType type, byte[] bytes) throws ImageReadException {
        return info.readValue(new TiffField(info.tagId, info, type, bytes, ByteOrder.LITTLE_ENDIAN));
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Job 16: an ASCII field, a GPS text field with its encoding prefix, a UTF-16LE byte field. */
    @Test
    public void readsAsciiGpsTextAndUtf16() throws Exception {
        TagInfo gpsText = new TagInfo("GPSProcessingMethod", 27, FieldType.j, -1, TiffDirectoryType.h);
        assertEquals("Canon", read(gpsText, FieldType.ASCII, bytes("Canon\0")));
        assertEquals("GPS h\u00e9", read(gpsText, FieldType.j, bytes("\0\0\0\0\0\0\0\0GPS h\u00e9")));
        TagInfo xpTitle = new TagInfo("XPTitle", 0x9c9b, 19, 'x');
        assertEquals(TiffDirectoryType.g, xpTitle.directory);
        assertEquals("Title", read(xpTitle, FieldType.BYTE, "Title".getBytes(StandardCharsets.UTF_16LE)));
    }

    /** Text branches: several ASCII strings give the first; short or unknown-prefix bytes read as
     * plain ASCII; other types are refused. */
    @Test
    public void textBranchesAndErrors() throws Exception {
        TagInfo gpsText = new TagInfo("GPSAreaInformation", 28, FieldType.j, -1, TiffDirectoryType.h);
        assertEquals("one", read(gpsText, FieldType.ASCII, bytes("one\0two\0")));
        assertEquals("N", read(gpsText, FieldType.BYTE, bytes("N")));
        assertEquals("UNKNOWN\0abc", read(gpsText, FieldType.j, bytes("UNKNOWN\0abc")));
        try {
            read(gpsText, FieldType.g, new byte[2]);
            fail();
        } catch (ImageReadException e) {
            assertEquals("GPS text field not encoded as bytes.", e.getMessage());
        }
        try {
            read(new TagInfo("XPComment", 0x9c9c, 19, 'x'), FieldType.j, new byte[2]);
            fail();
        } catch (ImageReadException e) {
            assertEquals("Text field not encoded as bytes.", e.getMessage());
        }
    }

    /** Other modes hand the field to its type; the constructors pick modes and allowed types. */
    @Test
    public void otherModesDecodeByFieldType() throws Exception {
        TagInfo width = new TagInfo("ImageWidth", 256, TiffDirectoryType.g);
        assertEquals(3, width.parseMode);
        assertEquals(FieldType.w, width.types);
        assertEquals(640L, read(width, FieldType.g, new byte[]{(byte) 0x80, 2}));
        assertEquals(0.5, (Double) read(width, FieldType.i, new byte[]{1, 0, 0, 0, 2, 0, 0, 0}), 0);
        TagInfo fallback = new TagInfoFallback("Unknown", 99);
        assertEquals(5, fallback.parseMode);
        assertArrayEquals(new byte[]{1, 2}, (byte[]) read(fallback, FieldType.j, new byte[]{1, 2}));
        assertEquals(9, new TagInfoAny("Any", 1, 1, null, 2).parseMode);
        assertEquals(FieldType.q, new TagInfo("S", 2, 1, null, 16, (byte) 0).types);
        assertEquals(FieldType.s, new TagInfo(3, 1, 17, "R").types);
        assertEquals("[TagInfo. tag: 256100, name: ImageWidth]", width.toString());
    }
}
