package connections;

/**
 * Data store: the open connection to the stored data.
 */
public interface StoreConnection {
    Object read();

    void close();
}
