package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The app's names for the coroutine builders of n5.w_2. */
public final class Coroutines {

    private Coroutines() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return n5.w_2.b(context);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return n5.w_2.p(scope, context, start, block, mask);
    }
}
