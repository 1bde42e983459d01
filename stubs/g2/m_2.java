/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
package g2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A task: completes once with a result or an exception; listeners added with b run on completion
 * (at once when already complete) and receive the task.
 */
public final class m_2 {
    public boolean d;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final ArrayList<Function1> listeners = new ArrayList<>();

    public final void b(Function1 listener) {
        if (complete) {
            // Listeners run at once on the calling thread, whereas Play tasks post them to the
            // main thread.
            listener.invoke(this);
        } else {
            listeners.add(listener);
        }
    }

    /** The failure, or null. */
    public final Exception g() {
        return exception;
    }

    /** The result; throws when the task failed. */
    public final Object h() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public final boolean isSuccessful() {
        return complete && !d && exception == null;
    }

    /** Completes the task with no result unless it is complete already. */
    public final boolean n() {
        if (complete) {
            return false;
        }
        setResult(null);
        return true;
    }

    /**
     * On a task that is already complete this silently overwrites the result, whereas Play's
     * setResult throws then.
     */
    public final void setResult(Object value) {
        result = value;
        finish();
    }

    public final void setException(Exception e) {
        exception = e;
        finish();
    }

    private void finish() {
        complete = true;
        for (Function1 listener : listeners) {
            listener.invoke(this);
        }
        listeners.clear();
    }
}
