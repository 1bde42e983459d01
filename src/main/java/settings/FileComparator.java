/*
 * Long.compare avoids the overflow that subtracting two timestamps could cause, and equal
 * lastModified values compare as 0.
 */
package settings;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

/** Orders saved documents by last change, oldest first, so the newest sorts last. */
public final class FileComparator implements Comparator<DocumentFile> {
    @Override
    public int compare(DocumentFile first, DocumentFile second) {
        return Long.compare(first.lastModified(), second.lastModified());
    }
}
