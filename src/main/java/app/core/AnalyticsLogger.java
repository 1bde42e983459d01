/*
 * Implementations answer isPurchased for a SKU string and accept a no-argument action in execute.
 * The interface itself fixes no threading or timing.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/** What FeatureGate asks of billing (BillingManager): purchases held, and actions run once it is ready. */
public interface AnalyticsLogger {
    boolean isPurchased(String sku);

    void execute(Function0 action);
}
