package app.billing;

import java.util.List;

/** Stand-in for Play Billing (store not here): a product details query (QueryProductDetailsParams). */
public final class ProductQuery {
    public List products;
}
