package n5;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * Coroutines: a job. a cancels, b is isActive, c attaches a child, e gives the cancellation
 * exception, i and u register a completion handler.
 */
public interface U_2 extends V4.g {
    void a(CancellationException cause);

    boolean b();

    j_2 c(c0_2 child);

    CancellationException e();

    F_2 i(Function1<Throwable, kotlin.Unit> handler);

    boolean isCancelled();

    boolean start();

    F_2 u(boolean onCancelling, boolean invokeImmediately, Function1<Throwable, kotlin.Unit> handler);
}
