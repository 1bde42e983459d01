package V4;

import kotlin.jvm.functions.Function2;

/** The coroutine context with no elements. */
public final class EmptyContext implements i_2 {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public <E extends g> E t(h_2<E> key) {
        return null;
    }

    @Override
    public <R> R d(R initial, Function2<R, g, R> operation) {
        return initial;
    }

    @Override
    public i_2 n(h_2<?> key) {
        return this;
    }

    @Override
    public i_2 p(i_2 context) {
        return context;
    }
}
