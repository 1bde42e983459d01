package R4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A lazy value (kotlin's synchronized lazy): built by the initializer on first read, then kept. */
public class g<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public g(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    /** The value, built on first read. */
    public final T a() {
        return lazy.getValue();
    }

    @Override
    public final T getValue() {
        return lazy.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
