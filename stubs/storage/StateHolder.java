package storage;

/**
 * Data store: holds the store's current state.
 */
public final class StateHolder {
    private volatile Object value;

    public StateHolder(Object initial) {
        this.value = initial;
    }

    public Object current() {
        return value;
    }

    public void update(Object state) {
        value = state;
    }
}
