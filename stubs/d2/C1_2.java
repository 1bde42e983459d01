package d2;

/**
 * Stand-in for Firebase analytics' session tracker (the SDK is not added): b is its service (s0_2);
 * m and q check it runs on the service's worker, which here is always true.
 */
public class C1_2 {
    public final Object b;

    public C1_2(s0_2 service) {
        this.b = service;
    }

    public void m() {
    }

    public void q() {
    }
}
