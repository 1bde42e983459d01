package E4;

/** Camera stand-in: reads the device's current parameters. */
public final class b_2 {
    private b_2() {
    }

    public static app.capture.CameraResult getCurrentParameters(n4.h_2 device) {
        return device.getParameters();
    }

    // Kotlin runtime: what a context element does by default for get (i), minusKey (n) and plus (o).

    @SuppressWarnings("unchecked")
    public static <E extends V4.g> E i(V4.g element, V4.h_2<E> key) {
        return element.getKey() == key ? (E) element : null;
    }

    public static V4.i_2 n(V4.g element, V4.h_2<?> key) {
        return element.getKey() == key ? V4.EmptyContext.INSTANCE : element;
    }

    public static V4.i_2 o(V4.g element, V4.i_2 context) {
        return plus(element, context);
    }

    /** The elements of base and then of context; an element of context replaces one with its key. */
    public static V4.i_2 plus(V4.i_2 base, V4.i_2 context) {
        if (context == V4.EmptyContext.INSTANCE) {
            return base;
        }
        // Unlike Kotlin's CoroutineContext.plus, a ContinuationInterceptor is not moved to the
        // end.
        return context.d(base, (acc, element) -> {
            V4.i_2 removed = acc.n(element.getKey());
            return removed == V4.EmptyContext.INSTANCE ? element : new V4.CombinedContext(removed, element);
        });
    }
}
