package e1;

/** Stand-in for Play Billing (store not here): one product in a purchase flow (ProductDetailsParams). */
public final class d_2 {
    public final i_2 a;
    public final String b;

    public d_2(V1.e_2 builder) {
        this.a = (i_2) builder.b;
        this.b = (String) builder.c;
    }
}
