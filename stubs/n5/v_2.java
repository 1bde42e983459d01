package n5;

/** A coroutine scope (kotlinx CoroutineScope). */
public interface v_2 extends kotlinx.coroutines.CoroutineScope {
}
