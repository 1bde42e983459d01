package ro.andob.awtcompat.nativec;

import org.apache.harmony.awt.gl.color.NativeImageFormat;

/**
 * Stand-in for the native colour engine of awt-compat (not served): every transform is the
 * identity, copying each pixel's channels that both formats have.
 */
public final class AwtCompatNativeComponents {
    private AwtCompatNativeComponents() {
    }

    public static void cmmTranslateColors(long transform, NativeImageFormat src, NativeImageFormat dst) {
        short[] in = (short[]) src.d;
        short[] out = (short[]) dst.d;
        int pixels = Math.min(src.b * src.c, dst.b * dst.c);
        int channels = Math.min(src.a, dst.a);
        for (int p = 0; p < pixels; p++) {
            for (int ch = 0; ch < channels; ch++) {
                out[p * dst.a + ch] = in[p * src.a + ch];
            }
        }
    }
}
