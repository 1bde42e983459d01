package p5;

/** Coroutines: a channel one can send to; f sends, l closes, m tries to send without waiting. */
public interface w_2 {
    Object f(V4.d_2 continuation, Object element);

    boolean l(Throwable cause);

    Object m(Object element);
}
