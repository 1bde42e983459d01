package n5;

import kotlinx.coroutines.CancellableContinuation;

/** Coroutines: a cancellable continuation; m cancels it, o resumes it with a result. */
public final class g {
    public final CancellableContinuation<Object> continuation;

    public g(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public boolean m(Throwable cause) {
        return continuation.cancel(cause);
    }

    public void o(Object result) {
        continuation.resumeWith(result);
    }
}
