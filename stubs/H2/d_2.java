/* Stand-in for Play Core in-app review (no Play Store here): the review service is absent, so a request fails as when the store is missing. */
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
