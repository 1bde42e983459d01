package app.billing;

import app.products.ProductBuilder;

/** Stand-in for Play Billing (store not here): one queried product, its id and type. */
public final class ProductEntry {
    public final String productId;
    public final String productType;

    public ProductEntry(ProductBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
