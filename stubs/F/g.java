package F;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * androidx.core's FileProvider, which serves the files; c reads the provider's roots from its
 * paths xml (meta-data android.support.FILE_PROVIDER_PATHS) the way FileProvider does, and a is
 * its trailing-slash trim.
 */
public class g extends FileProvider {

    private static final HashMap<String, f_2> cache = new HashMap<>();

    /** The path without one trailing "/". */
    public static String a(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/'
                ? path.substring(0, path.length() - 1) : path;
    }

    /** The roots of the provider with this authority, read once and kept. */
    public static f_2 c(Context context, String authority) {
        synchronized (cache) {
            f_2 roots = cache.get(authority);
            if (roots == null) {
                try {
                    roots = parse(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                cache.put(authority, roots);
            }
            return roots;
        }
    }

    private static f_2 parse(Context context, String authority) throws IOException, XmlPullParserException {
        f_2 roots = new f_2(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            // An empty or missing name is kept here, where FileProvider throws
            // IllegalArgumentException.
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File target = null;
            if ("root-path".equals(tag)) {
                target = new File("/");
            } else if ("files-path".equals(tag)) {
                target = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                target = context.getCacheDir();
            } else if ("external-path".equals(tag)) {
                target = Environment.getExternalStorageDirectory();
            } else if ("external-files-path".equals(tag)) {
                File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
                target = dirs.length > 0 ? dirs[0] : null;
            } else if ("external-cache-path".equals(tag)) {
                File[] dirs = ContextCompat.getExternalCacheDirs(context);
                target = dirs.length > 0 ? dirs[0] : null;
            }
            if (target != null) {
                if (path != null) {
                    target = new File(target, path);
                }
                // FileProvider keeps canonical roots, so matching against canonical file paths works.
                roots.b.put(name, target.getCanonicalFile());
            }
        }
        return roots;
    }
}
