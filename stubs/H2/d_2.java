/* Stand-in for Play Core in-app review: it answers as the store does when installed; a request completes with a ReviewInfo and the launched flow completes without showing anything. */
package H2;

/** The review service's answer callback: completes the request's task. */
public final class d_2 {
    public final f_2 a;
    public final g2.g b;
    public final g2.g c;

    public d_2(f_2 manager, g2.g source, g2.g cancelSource) {
        this.a = manager;
        this.b = source;
        this.c = cancelSource;
    }
}
