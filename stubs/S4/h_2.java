package S4;

import java.util.Collection;

/** Kotlin collection helpers: A is collectionSizeOrDefault(10). */
public final class h_2 {
    private h_2() {
    }

    public static int A(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
