/*
 * Holds a byte array with its width and height. toString prints the array length instead of its
 * contents, so 1024 bytes at 640 by 480 show as byteArray=1024, width=640, height=480.
 */
package app.core;

import delegate.Strings;

public final class ImageBytes {
    public final byte[] bytes;
    public final int width;
    public final int height;
    public ImageBytes(byte[] byteArray, int width, int height) {
        this.bytes = byteArray;
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageBytes(byteArray=");
        sb.append(this.bytes.length);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return Strings.appendAndBuild(sb, this.height, ")");
    }
}
