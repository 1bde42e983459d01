package delegate;

/** Same as y_2. */
public class IndexedCallback extends y_2 {
    public IndexedCallback(int kind) {
        super(kind);
    }
}
