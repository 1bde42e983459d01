package completers;

/**
 * Futures: completes its future once; the references are cleared after a successful completion.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public Object cancellationFuture;
    public boolean attemptedSetting;

    /**
     * Nothing fails the future when this completer is collected without being set, while
     * androidx's Completer does.
     */
    public FutureCompleter(Object tag, CompleterFuture future) {
        this.tag = tag;
        this.future = future;
    }

    public boolean set(Object value) {
        attemptedSetting = true;
        CompleterFuture current = future;
        boolean done = current != null && current.delegate.complete(value);
        if (done) {
            clear();
        }
        return done;
    }

    public boolean setException(Throwable error) {
        attemptedSetting = true;
        CompleterFuture current = future;
        boolean done = current != null && current.delegate.completeExceptionally(error);
        if (done) {
            clear();
        }
        return done;
    }

    private void clear() {
        tag = null;
        future = null;
        cancellationFuture = null;
    }
}
