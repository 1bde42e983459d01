package p5;

import kotlin.coroutines.Continuation;

/** Coroutines: a channel one can send to; f sends, l closes, m tries to send without waiting. */
public interface w_2 {
    Object f(Continuation continuation, Object element);

    boolean l(Throwable cause);

    Object m(Object element);
}
