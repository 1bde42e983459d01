package b0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * AndroidX document file (a document in a Storage Access Framework tree), handing on to
 * androidx.documentfile.
 */
public abstract class a {
    public final Context a;
    public final Uri b;

    a(Context context, Uri uri) {
        this.a = context;
        this.b = uri;
    }

    /** The tree document for a tree URI picked with OPEN_DOCUMENT_TREE (DocumentFile.fromTreeUri). */
    public static c_2 b(Context context, Uri treeUri) {
        return new c_2(context, DocumentFile.fromTreeUri(context, treeUri).getUri());
    }

    /** The document's URI. */
    public Uri e() {
        return b;
    }

    final DocumentFile file() {
        return DocumentFile.fromTreeUri(a, b);
    }
}
