package app.collections;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault(10) under the app's name. */
public final class Collections {
    private Collections() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
