package delegate;

/** Holder of a value handed between parts: target (a pending photo) or a broadcast channel. */
public class Delegate {
    public final int kind;
    public final Object target;
    public final Object channel;

    public Delegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.channel = null;
    }

    public Delegate(int kind) {
        this.kind = kind;
        this.target = null;
        // kind 16 holds a broadcast channel keeping its latest value.
        this.channel = kind == 16 ? new p5.b_2() : null;
    }
}
