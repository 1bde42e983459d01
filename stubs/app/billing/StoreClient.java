package app.billing;

import app.listeners.ResultListener;

/** Stand-in for Play Billing (store not here): the billing client as the app's settings code reads it. */
public abstract class StoreClient {
    public abstract boolean isReady();

    public abstract void queryProducts(ProductQuery query, ResultListener listener);
}
