package collections;

import java.util.Collection;

/**
 * Collections helpers.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static boolean contains(Collection collection, Object element) {
        return collection.contains(element);
    }
}
