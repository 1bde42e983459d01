/*
 * Contract for writers that produce an output from a list of files, a single file, or ImageBytes
 * with a scale factor, each into an OutputFile under Options; implementations also supply an
 * extension, a MIME type, a magic string and FileName creation.
 */
package app.core;

import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface DocumentWriter {
   void create(List<? extends File> list, OutputFile outputFile, Options options) throws PackageManager.NameNotFoundException, IOException;
   void create(File file, OutputFile outputFile, Options options) throws PackageManager.NameNotFoundException, IOException;
   void create(ImageBytes image, float scale, OutputFile outputFile, Options options) throws PackageManager.NameNotFoundException, IOException;
   String extension();
   String mimeType();
   String magic();
   FileName makeFileName(String str);

}
