package V4;

/** An element of a coroutine context; it is a context holding just itself. */
public interface g extends i_2 {
    h_2<?> getKey();
}
