package types;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import tiff.TiffField;

/**
 * TIFF field types (as commons-imaging's FieldType) and the lists of types a tag allows.
 * getValue decodes a field's bytes: ASCII as text (one String, or String[] when there are several
 * NUL-terminated strings), BYTE and UNDEFINED as the bytes, numbers as one value or an array.
 */
public final class FieldType {
    public static final FieldType BYTE = new FieldType(1, "Byte", 1);
    public static final FieldType ASCII = new FieldType(2, "ASCII", 1);
    public static final FieldType g = new FieldType(3, "Short", 2);
    public static final FieldType h = new FieldType(4, "Long", 4);
    public static final FieldType i = new FieldType(5, "Rational", 8);
    public static final FieldType j = new FieldType(7, "Undefined", 1);
    public static final FieldType m = new FieldType(9, "SLong", 4);
    public static final FieldType n = new FieldType(11, "Float", 4);
    public static final FieldType o = new FieldType(12, "Double", 8);

    /** Any type. */
    public static final List p = Collections.unmodifiableList(Arrays.asList(BYTE, ASCII, g, h, i, j, m, n, o));
    /** Short or long. */
    public static final List q = Collections.unmodifiableList(Arrays.asList(g, h));
    /** Short or rational. */
    public static final List s = Collections.unmodifiableList(Arrays.asList(g, i));
    /** Short, long or rational. */
    public static final List w = Collections.unmodifiableList(Arrays.asList(g, h, i));

    public final int type;
    public final String name;
    public final int size;

    private FieldType(int type, String name, int size) {
        this.type = type;
        this.name = name;
        this.size = size;
    }

    public Serializable getValue(TiffField field) {
        byte[] bytes = field.getByteArrayValue();
        if (this == ASCII) {
            ArrayList strings = new ArrayList();
            int start = 0;
            for (int k = 0; k <= bytes.length; k++) {
                if (k == bytes.length ? k > start : bytes[k] == 0) {
                    strings.add(new String(bytes, start, k - start, StandardCharsets.UTF_8));
                    start = k + 1;
                }
            }
            if (strings.size() == 1) {
                return (String) strings.get(0);
            }
            return (String[]) strings.toArray(new String[0]);
        }
        if (size == 1) {
            return bytes.clone();
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(field.byteOrder);
        int count = bytes.length / size;
        double[] values = new double[count];
        for (int k = 0; k < count; k++) {
            switch (type) {
                case 3:
                    values[k] = buffer.getShort() & 0xFFFF;
                    break;
                case 4:
                    values[k] = buffer.getInt() & 0xFFFFFFFFL;
                    break;
                case 5:
                    values[k] = (double) (buffer.getInt() & 0xFFFFFFFFL) / (buffer.getInt() & 0xFFFFFFFFL);
                    break;
                case 9:
                    values[k] = buffer.getInt();
                    break;
                case 11:
                    values[k] = buffer.getFloat();
                    break;
                default:
                    values[k] = buffer.getDouble();
                    break;
            }
        }
        if (type == 3 || type == 4 || type == 9) {
            long[] whole = new long[count];
            for (int k = 0; k < count; k++) {
                whole[k] = (long) values[k];
            }
            return count == 1 ? (Serializable) Long.valueOf(whole[0]) : whole;
        }
        return count == 1 ? (Serializable) Double.valueOf(values[0]) : values;
    }

    @Override
    public String toString() {
        return name;
    }
}
