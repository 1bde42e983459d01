package e1;

import android.app.Activity;

import app.billing.StoreClient;

/** Stand-in for Play Billing (store not here): the billing client (BillingClient). */
public abstract class a extends StoreClient {
    /** acknowledgePurchase */
    public abstract void a(I2.f_2 params, e3.a listener);

    /** isReady */
    public abstract boolean b();

    /** launchBillingFlow */
    public abstract g c(Activity activity, e_2 params);

    /** startConnection */
    public abstract void e(c_2 listener);
}
