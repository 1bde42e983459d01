package storage;

import connections.StoreConnection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Data store: its state and the connection it reads the data through.
 */
public final class StoreImpl {
    public final StateHolder state = new StateHolder(null);
    public final ConnectionLazy connection;

    public StoreImpl(Function0 openConnection) {
        this.connection = new ConnectionLazy(openConnection);
    }

    /**
     * Reads the data through the connection and makes it the current state; a failed read
     * leaves the store in FinalState.
     */
    public static Object readState(StoreImpl store, boolean init, Continuation continuation) {
        try {
            store.state.update(((StoreConnection) store.connection.getValue()).read());
        } catch (RuntimeException e) {
            store.state.update(new FinalState(e));
        }
        return Unit.INSTANCE;
    }
}
