package p5;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ClosedSendChannelException;

/**
 * Coroutines: a broadcast channel keeping only its latest value (ConflatedBroadcastChannel).
 * o is the value (c_2.a_4 until the first send), guarded by the lock m.
 */
public final class b_2 implements w_2 {
    public final ReentrantLock m = new ReentrantLock();
    public Object o = c_2.a_4;
    private boolean closed;
    private Throwable closeCause;

    /** Sends element: it becomes the value. Never suspends; a closed channel throws. */
    @Override
    public Object f(Continuation continuation, Object element) {
        m.lock();
        try {
            if (closed) {
                // A close cause that is not a RuntimeException is wrapped in an
                // IllegalStateException here, while kotlinx throws the close cause itself.
                throw closeCause != null ? sneaky(closeCause) : new ClosedSendChannelException("Channel was closed");
            }
            // Only stores the value here, while kotlinx also hands it to every open subscription.
            o = element;
        } finally {
            m.unlock();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Cancels: closes with cause, or with a CancellationException when there is none. */
    public void i(CancellationException cause) {
        l(cause != null ? cause : new CancellationException("Channel was cancelled"));
    }

    /** Closes with cause; false when already closed. */
    @Override
    public boolean l(Throwable cause) {
        m.lock();
        try {
            if (closed) {
                return false;
            }
            closed = true;
            closeCause = cause;
            return true;
        } finally {
            m.unlock();
        }
    }

    /** Sets the value unless closed; returns Unit, or null once closed. */
    @Override
    public Object m(Object element) {
        m.lock();
        try {
            if (closed) {
                return null;
            }
            o = element;
            return kotlin.Unit.INSTANCE;
        } finally {
            m.unlock();
        }
    }

    /** The close cause (null when closed without one or still open). */
    public Throwable r() {
        return closeCause;
    }

    /** Whether the channel is closed. */
    public boolean s() {
        return closed;
    }

    private static RuntimeException sneaky(Throwable error) {
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new IllegalStateException(error);
    }
}
