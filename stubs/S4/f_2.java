package S4;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Kotlin collection helpers: J is plus, Q is toSet. */
public final class f_2 {
    private f_2() {
    }

    public static <T> List<T> J(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static <T> Set<T> Q(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }
}
