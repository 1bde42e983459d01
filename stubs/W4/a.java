package W4;

/** Kotlin's coroutine intrinsics: the marker a suspending call returns when it suspends. */
public final class a {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a() {
    }
}
