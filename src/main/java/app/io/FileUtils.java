/*
 * Streams the content behind a Uri into a local file through the ContentResolver. Any read, write
 * or permission failure is caught and logged rather than thrown, and the target file is deleted,
 * so the caller can only tell success by whether the file exists.
 */
package app.io;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the content behind uri into file. When the content can't be read the file is left
     * absent, so the document made from it fails and the caller takes its failure path.
     */
    public static void copyUriToFile(Uri uri, Context context, File file) {
        // Deleting first means that an earlier file never survives a failed copy.
        file.delete();
        // Both streams close through try-with-resources, even when the copy fails partway.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                // openInputStream can return null. Turning that into an IOException sends it down
                // the same cleanup path as a read failure.
                throw new IOException("No stream for " + uri);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KB chunks. The loop ends when read returns -1 at the end of the
                // stream.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } catch (IOException | SecurityException e) {
            Log.w("FileUtils", "Failed to copy " + uri, e);
            // Removes a partly written file, so no truncated copy is left.
            file.delete();
        }
    }
}
