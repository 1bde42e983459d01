package channels;

/**
 * Channels: the result of a poll on an empty channel; cause is set once it is closed.
 */
public final class ChannelFailure {
    public final Throwable cause;

    public ChannelFailure(Throwable cause) {
        this.cause = cause;
    }
}
