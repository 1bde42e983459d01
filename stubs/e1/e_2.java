package e1;

import java.util.List;

/**
 * Stand-in for Play Billing (store not here): purchase flow parameters (BillingFlowParams);
 * a personalised offer, b subscription update, c the products, d extra (none).
 */
public final class e_2 {
    public boolean a;
    public Object b;
    public List c;
    public List d;
}
