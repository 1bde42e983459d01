package channels;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Channels: an unbounded queue of elements that can be closed with a cause.
 */
public final class MessageChannel {
    private final ConcurrentLinkedQueue<Object> queue = new ConcurrentLinkedQueue<>();
    private volatile boolean closed;
    private volatile Throwable closeCause;

    /** Adds the element; false once the channel is closed. */
    public boolean offer(Object element) {
        if (closed) {
            return false;
        }
        return queue.add(element);
    }

    /** The next element, or a ChannelFailure when none is left. */
    public Object poll() {
        Object element = queue.poll();
        return element != null ? element : new ChannelFailure(closeCause);
    }

    public boolean close(Throwable cause) {
        if (closed) {
            return false;
        }
        closeCause = cause;
        closed = true;
        return true;
    }
}
