package storage;

import kotlin.jvm.functions.Function0;

import kotlinbase.UninitializedValue;

/**
 * Data store: the connection, opened on first use; value stays UninitializedValue.INSTANCE
 * until then.
 */
public final class ConnectionLazy {
    public volatile Object value = UninitializedValue.INSTANCE;
    private final Function0 opener;

    public ConnectionLazy(Function0 opener) {
        this.opener = opener;
    }

    public synchronized Object getValue() {
        if (value == UninitializedValue.INSTANCE) {
            value = opener.invoke();
        }
        return value;
    }
}
