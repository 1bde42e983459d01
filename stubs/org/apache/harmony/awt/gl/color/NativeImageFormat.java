package org.apache.harmony.awt.gl.color;

/** Apache Harmony AWT (not served): pixel data handed to the colour engine; c pixels per row, d the data. */
public final class NativeImageFormat {
    public final int a;
    public final int b;
    public final int c;
    public final Object d;

    public NativeImageFormat(Object data, int channels, int rows, int cols) {
        this.d = data;
        this.a = channels;
        this.b = rows;
        this.c = cols;
    }
}
