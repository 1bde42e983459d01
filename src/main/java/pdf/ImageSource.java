/*
 * Holds one page picture and turns it into a com.lowagie Image through toElement. toElement
 * decodes from the bytes when present and otherwise from the file, rotates, scales down when
 * optimizing and re-encodes as JPEG. The constructor applies the defaults mask itself, so a set
 * bit overrides the argument in that position.
 */
package pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.core.ImageBytes;

import com.lowagie.text.Image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * One picture for a PDF page: JPEG bytes from the camera or an image file, the page orientation,
 * whether to shrink it and the photo's rotation in degrees. The last constructor argument marks
 * which of the first five take their defaults (bit 0 bytes, 1 file, 2 portrait, 3 optimize,
 * 4 rotation), as a Kotlin data class with default values does.
 */
public final class ImageSource {
    /** Longest side, in pixels, of an optimized picture. */
    private static final int OPTIMIZED_SIZE = 1600;

    public final ImageBytes bytes;
    public final File file;
    public final boolean portrait;
    public final boolean optimize;
    public final float rotation;

    public ImageSource(ImageBytes bytes, File file, boolean portrait, boolean optimize, float rotation, int defaults) {
        // Bit 0 (value 1) discards the bytes argument, so toElement decodes from file instead.
        this.bytes = (defaults & 1) != 0 ? null : bytes;
        this.file = (defaults & 2) != 0 ? null : file;
        // Portrait defaults to true: value 4 forces true whatever was passed, e.g. defaults 4 with
        // portrait false gives true.
        this.portrait = (defaults & 4) != 0 || portrait;
        // Optimize defaults to false: value 8 makes it false even when true was passed.
        this.optimize = (defaults & 8) == 0 && optimize;
        this.rotation = (defaults & 16) != 0 ? 0f : rotation;
    }

    /** Decodes the picture, turns it by its rotation, shrinks it when optimizing and makes the image element. */
    public Image toElement() throws IOException {
        Bitmap bitmap = bytes != null
                ? BitmapFactory.decodeByteArray(bytes.bytes, 0, bytes.bytes.length)
                : BitmapFactory.decodeFile(file.getPath());
        // BitmapFactory returns null for data it can't decode, and that becomes an IOException for
        // the caller.
        if (bitmap == null) {
            throw new IOException("Cannot decode image " + (file != null ? file : "bytes"));
        }
        // Angles of 0, 360 or -360 skip the matrix, while 90 yields a bitmap with width and height
        // swapped.
        if (rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (optimize && longest > OPTIMIZED_SIZE) {
            // Scaling by the longest side keeps the aspect ratio: 4000x3000 gives factor 0.4 and
            // 1600x1200. The max(1, ...) keeps a very thin side from rounding to 0.
            float factor = (float) OPTIMIZED_SIZE / longest;
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * factor)),
                    Math.max(1, Math.round(bitmap.getHeight() * factor)),
                    true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality is 80 when optimizing and 100 otherwise, applied after any scaling.
        bitmap.compress(Bitmap.CompressFormat.JPEG, optimize ? 80 : 100, out);
        return Image.getInstance(out.toByteArray());
    }
}
