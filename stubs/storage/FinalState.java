package storage;

/**
 * Data store: the state after the store failed or was closed; no value is read any more.
 */
public final class FinalState {
    public final Throwable error;

    public FinalState(Throwable error) {
        this.error = error;
    }
}
