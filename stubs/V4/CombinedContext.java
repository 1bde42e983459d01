package V4;

import kotlin.jvm.functions.Function2;

/** A coroutine context of the elements of left plus element. */
public final class CombinedContext implements i_2 {
    public final i_2 left;
    public final g element;

    /**
     * Unlike Kotlin's CombinedContext, this stub does not override equals, so two contexts holding
     * the same elements compare unequal.
     */
    public CombinedContext(i_2 left, g element) {
        this.left = left;
        this.element = element;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends g> E t(h_2<E> key) {
        if (element.getKey() == key) {
            return (E) element;
        }
        return left.t(key);
    }

    @Override
    public <R> R d(R initial, Function2<R, g, R> operation) {
        return operation.invoke(left.d(initial, operation), element);
    }

    @Override
    public i_2 n(h_2<?> key) {
        if (element.getKey() == key) {
            return left;
        }
        i_2 newLeft = left.n(key);
        if (newLeft == left) {
            return this;
        }
        return newLeft == EmptyContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public i_2 p(i_2 context) {
        return E4.b_2.plus(this, context);
    }
}
