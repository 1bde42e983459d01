package app.core;

/** What FeatureGate asks of billing (BillingManager): purchases held, and actions run once it is ready. */
public interface AnalyticsLogger {
    boolean isPurchased(String sku);

    void execute(d5.a action);
}
