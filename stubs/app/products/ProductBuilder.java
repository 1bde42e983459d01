package app.products;

/** Stand-in for Play Billing (store not here): builds a queried product (QueryProductDetailsParams.Product). */
public final class ProductBuilder {
    public String productId;
    public String productType = "inapp";
}
