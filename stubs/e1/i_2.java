package e1;

/**
 * Stand-in for Play Billing (store not here): a product's details (ProductDetails); c its id,
 * h its subscription offers (none: one-time products).
 */
public final class i_2 {
    public final String c;
    public final String type;
    public final Object h;
    private final Offer offer;

    public i_2(String productId, String type) {
        this.c = productId;
        this.type = type;
        this.h = null;
        this.offer = new Offer(productId + ":one_time_offer");
    }

    /** The one-time purchase offer. */
    public Offer a() {
        return this.offer;
    }

    /** The package the product is offered to; empty for the stand-in store. */
    public String d() {
        return "";
    }

    /** A one-time purchase offer; a its token. */
    public static final class Offer {
        public final String a;

        Offer(String token) {
            this.a = token;
        }
    }
}
