package K1;

import android.content.Context;

/** Stand-in for Play Billing (store not here): the billing client builder; a pending-purchase options, b purchases listener. */
public final class i_2 {
    public final Context context;
    public Object a;
    public e1.l_2 b;

    public i_2(Context context) {
        this.context = context;
    }

    /** build */
    public e1.a a() {
        // a goes unchecked here; BillingClient.Builder also throws unless pending purchases are
        // enabled.
        if (this.b == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        return new e1.b_2(this.b);
    }
}
