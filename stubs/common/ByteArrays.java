package common;

import org.apache.commons.imaging.common.BinaryFunctions;

/**
 * Byte array helpers (commons-imaging's BinaryFunctions).
 */
public final class ByteArrays {
    private ByteArrays() {
    }

    /** Whether a[start..start+length) equals b[0..length); false when either is too short. */
    public static boolean regionMatches(byte[] a, int start, byte[] b, int length) {
        return BinaryFunctions.compareBytes(a, start, b, 0, length);
    }
}
