package e1;

/** Stand-in for Play Billing (store not here): a result, a its response code (0 OK), b its message. */
public final class g {
    public final int a;
    public final String b;

    public g(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
