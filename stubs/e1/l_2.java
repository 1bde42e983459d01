package e1;

import java.util.List;

/** Stand-in for Play Billing (store not here): told of purchase updates (PurchasesUpdatedListener). */
public interface l_2 {
    void b(g result, List purchases);
}
