package app.core;

import com.google.android.gms.internal.measurement.X1_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** A coroutine body of one suspend call of a presenter (capture, shared images), run by d(). */
public abstract class PresenterCoroutine extends X4.g implements Function2<Object, Object, Object> {
    public int label;

    protected PresenterCoroutine(V4.d_2 completion) {
        super(2, completion);
    }

    /** The presenter's suspend call; returns the suspension marker when it suspends. */
    protected abstract Object run();

    @Override
    public final Object d(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            X1_2.k(result);
            label = 1;
            if (run() == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            X1_2.k(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PresenterCoroutine) a((V4.d_2) completion, scope)).d(Unit.INSTANCE);
    }
}
