/*
 * Describes where a document goes: an optional URI string, a FileName and a MIME type. resolveUri
 * turns it into a Uri by one of two paths. Without a URI string, the file is placed under the
 * app's external files directory, and its canonical path is matched against the roots in the b map
 * that F.g.c returns for the authority. A content URI is then built from the best root's key and
 * the remaining relative path. With a URI string, the parsed URI and the file name go to b0.a, and
 * its result supplies the Uri.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import delegate.Strings;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class OutputFile {
    public final FileName fileName;
    public final String mimeType;
    public final String uriString;

    public OutputFile(String uriString, FileName fileName, String mimeType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.uriString = uriString;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    /**
     * Copies uriString and mimeType from file and swaps only the name.
     */
    public static OutputFile withFileName(OutputFile file, FileName fileName) {
        String uriString = file.uriString;
        String mimeType = file.mimeType;

        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        return new OutputFile(uriString, fileName, mimeType);
    }

    public final String getFileName() {
        return this.fileName.nameForIndex(0);
    }

    public final Uri resolveUri(Context context, String authority) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authority, "authority");

        String resolvedUriString = this.uriString;
        Uri builderUri;

        if (resolvedUriString == null) {
            Map.Entry bestRoot = null;
            File file = new File(context.getExternalFilesDir(null), this.getFileName());
            F.f_2 cache = F.g.c(context, authority);

            String canonicalPath;
            try {
                // The canonical form resolves ".." segments and symbolic links, so the prefix test
                // below compares resolved paths.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }

            // pick the longest configured root that contains the file
            for (Map.Entry root : (Set<Map.Entry>) cache.b.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                // The "/" appended to the root makes root /a/files match /a/files/x.pdf but not
                // /a/files2/x.pdf.
                if (F.g.a(canonicalPath).startsWith(F.g.a(rootPath) + "/")
                        && (bestRoot == null || rootPath.length() > ((File) bestRoot.getValue()).getPath().length())) {
                    bestRoot = root;
                }
            }

            if (bestRoot == null) {
                throw new IllegalArgumentException(Intrinsics.stringPlus("Failed to find configured root that contains ",
                        canonicalPath));
            }

            String bestRootPath = ((File) bestRoot.getValue()).getPath();
            // Strips the root and its separator: root /a/files and path /a/files/sub/x.pdf leave
            // sub/x.pdf. A root already ending in "/" is cut without the extra character.
            String fileName = (bestRootPath.endsWith("/")
                    ? canonicalPath.substring(bestRootPath.length())
                    : canonicalPath.substring(bestRootPath.length() + 1));

            // The key is fully encoded, while the relative path keeps its "/" separators, so key
            // docs and path sub/x y.pdf give docs/sub/x%20y.pdf.
            String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(fileName, "/");
            Uri.Builder builder = new Uri.Builder().scheme("content").authority(cache.a);
            builderUri = builder.encodedPath(encodedPath).build();
        } else {
            b0.a resultFile = b0.a.b(context, Uri.parse(resolvedUriString)).a(this.getFileName());
            // checkNotNull throws NullPointerException when the lookup returns null.
            Intrinsics.checkNotNull(resultFile);
            builderUri = resultFile.e();
        }

        Intrinsics.checkNotNull(builderUri);
        return builderUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OutputFile)) {
            return false;
        }
        OutputFile that = (OutputFile) other;
        if (!Intrinsics.areEqual(this.uriString, that.uriString)) return false;
        if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
        return Intrinsics.areEqual(this.mimeType, that.mimeType);
    }

    @Override
    public final int hashCode() {
        // A null uriString counts as 0 in the hash, matching equals, which treats two nulls as
        // equal.
        return this.mimeType.hashCode() + ((this.fileName.hashCode() + ((this.uriString == null ? 0 : this.uriString.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OutputFile(uriString=");
        sb.append(this.uriString);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        return Strings.appendAndBuild(sb, this.mimeType, ")");
    }
}
