package intrinsics;

/** The suspension marker (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED). */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = W4.a.COROUTINE_SUSPENDED;

    private CoroutineSingletons() {
    }
}
