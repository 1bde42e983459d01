package coroutines;

/** A continuation (Kotlin's kotlin.coroutines.Continuation). */
public interface Continuation extends V4.d_2 {
}
