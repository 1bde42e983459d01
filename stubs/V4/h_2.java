package V4;

/** The key of a coroutine context element. */
public interface h_2<E extends g> {
}
