package S4;

import java.util.List;

/** Kotlin collection builders: J is listOf(vararg). */
public final class e_2 {
    private e_2() {
    }

    public static <T> List<T> J(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
