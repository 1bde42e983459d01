package e1;

/** Stand-in for Play Billing (store not here): told when the connection is set up (BillingClientStateListener). */
public interface c_2 {
    void e(g result);
}
