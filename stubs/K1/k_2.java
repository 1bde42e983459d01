package K1;

/**
 * Colour management: scales float colours to the 16-bit values the colour engine reads (d) and
 * back (e), using the channel ranges loaded with c (0..1 until then) (ColorScaler).
 */
public final class k_2 {
    private float[] min = new float[0];
    private float[] max = new float[0];

    public void c(K4.a ranges) {
        min = ranges.min;
        max = ranges.max;
    }

    public void d(float[] values, short[] out, int offset) {
        for (int i = 0; i < values.length; i++) {
            float low = i < min.length ? min[i] : 0f;
            float high = i < max.length ? max[i] : 1f;
            out[offset + i] = (short) ((values[i] - low) * 65535f / (high - low) + 0.5f);
        }
    }

    public void e(float[] values, short[] in, int offset) {
        for (int i = 0; i < values.length && offset + i < in.length; i++) {
            float low = i < min.length ? min[i] : 0f;
            float high = i < max.length ? max[i] : 1f;
            values[i] = (in[offset + i] & 0xFFFF) * (high - low) / 65535f + low;
        }
    }
}
