package delegate;

/** A small callback object; kind tells its callers which one it is. */
public class y_2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }
}
