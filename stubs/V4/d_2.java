package V4;

/** A continuation (Kotlin's kotlin.coroutines.Continuation). */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
