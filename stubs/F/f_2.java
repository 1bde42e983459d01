package F;

import java.util.HashMap;

/**
 * The roots of a file provider (androidx.core FileProvider's SimplePathStrategy): a is the
 * authority, b maps each root's name (String) to its directory (File).
 */
public final class f_2 {
    public final String a;
    @SuppressWarnings("rawtypes")
    public final HashMap b = new HashMap();

    public f_2(String authority) {
        this.a = authority;
    }
}
