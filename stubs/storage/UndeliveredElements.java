package storage;

import kotlin.jvm.functions.Function2;

/**
 * Channels: told each element left in a closed queue with the close cause; by default the
 * element is dropped.
 */
public final class UndeliveredElements {
    public static Function2<Object, Throwable, Object> handler = (element, cause) -> kotlin.Unit.INSTANCE;

    private UndeliveredElements() {
    }
}
