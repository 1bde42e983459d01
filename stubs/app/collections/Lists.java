package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf under the app's name. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
