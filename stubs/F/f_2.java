package F;

import java.io.File;
import java.util.HashMap;

/**
 * The roots of a file provider (androidx.core FileProvider's SimplePathStrategy): a is the
 * authority, b maps each root's name to its directory.
 */
public final class f_2 {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public f_2(String authority) {
        this.a = authority;
    }
}
