/*
 * Turns a presenter's single suspend call into a two-state coroutine body. invoke makes a fresh
 * copy through create and starts it. invokeSuspend runs the call on its first pass and only checks
 * the resumed result on its second. Subclasses supply create and run and keep the inputs in their
 * own fields.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A coroutine body of one suspend call of a presenter (capture, shared images), run by invokeSuspend(). */
public abstract class PresenterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 after run has been called. Any other value means the body was
     * resumed wrongly.
     */
    public int label;

    protected PresenterCoroutine(Continuation completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, completion);
    }

    /** A copy of this body bound to completion. */
    @Override
    public abstract Continuation create(Object value, Continuation completion);

    /** The presenter's suspend call; returns the suspension marker when it suspends. */
    protected abstract Object run();

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            // A failure passed in as the result is rethrown before run starts.
            ResultKt.throwOnFailure(result);
            // The label is set before run, so a resume after suspension takes the label 1 branch
            // instead of running the call again.
            label = 1;
            // When run suspends, the marker goes back to the caller, and the result arrives later
            // through invokeSuspend with label 1.
            if (run() == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resume only a failure matters. A successful value is discarded and the body ends
            // with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The cast assumes that create returns a PresenterCoroutine, which both subclasses here
        // do.
        return ((PresenterCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
