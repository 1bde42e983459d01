package b0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * AndroidX tree document file: context a, document URI b.
 */
public class c_2 extends a {
    public c_2(Context context, Uri documentUri) {
        super(context, documentUri);
    }

    /** The child document with this display name, or null (DocumentFile.findFile). */
    public a a(String displayName) {
        DocumentFile found = file().findFile(displayName);
        return found == null ? null : new c_2(a, found.getUri());
    }

    /** Whether this document is a directory. */
    public boolean f() {
        return file().isDirectory();
    }
}
