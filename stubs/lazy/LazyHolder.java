package lazy;

import kotlin.jvm.functions.Function0;

/** Same lazy value as R4.g. */
public class LazyHolder<T> extends R4.g<T> {
    public LazyHolder(Function0<? extends T> initializer) {
        super(initializer);
    }
}
