package pdf.writer;

import java.util.Arrays;

/**
 * A growing byte array: buffer holds count bytes.
 */
public final class ByteBuffer {
    public byte[] buffer = new byte[128];
    public int count;

    public void write(byte[] bytes, int offset, int length) {
        ensure(count + length);
        System.arraycopy(bytes, offset, buffer, count, length);
        count += length;
    }

    public void writeByte(byte value) {
        ensure(count + 1);
        buffer[count++] = value;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buffer, count);
    }

    private void ensure(int size) {
        if (size > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }
}
