package X4;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of suspend lambdas written in Java (Kotlin's SuspendLambda): a(completion, value) makes
 * the copy bound to a completion, d(result) runs the body. Launched through kotlinx-coroutines,
 * which builds the copy with create() and resumes it in the launch's context.
 */
public abstract class g extends SuspendLambda implements V4.d_2 {

    public g(int arity, V4.d_2 completion) {
        super(arity, completion);
    }

    /** Copy of this lambda bound to completion. */
    public V4.d_2 a(V4.d_2 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The body; returns its result or COROUTINE_SUSPENDED. */
    public abstract Object d(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return d(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) a(wrap(completion), value);
    }

    private static V4.d_2 wrap(Continuation<?> completion) {
        if (completion instanceof V4.d_2) {
            return (V4.d_2) completion;
        }
        @SuppressWarnings("unchecked")
        final Continuation<Object> target = (Continuation<Object>) completion;
        return new V4.d_2() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
