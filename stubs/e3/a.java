package e3;

/** Stand-in for Play Billing (store not here): acknowledgement listener; the app ignores the answer. */
public final class a {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    public void a(e1.g result) {
    }
}
