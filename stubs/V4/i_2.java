package V4;

/** A coroutine context: t gets, d folds, p adds and n removes elements. */
public interface i_2 {
    <E extends g> E t(h_2<E> key);

    <R> R d(R initial, kotlin.jvm.functions.Function2<R, g, R> operation);

    i_2 n(h_2<?> key);

    i_2 p(i_2 context);
}
