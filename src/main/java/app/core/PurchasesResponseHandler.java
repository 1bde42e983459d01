/*
 * Two-argument callback for a product details query. On result code 0, it replaces the manager's
 * productDetails with the delivered list and then runs callback. Any other code leaves the cached
 * details untouched and skips callback. Both arguments must be non-null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesResponseHandler implements Function2 {
    public final Function0 callback;
    public final BillingManager manager;

    public PurchasesResponseHandler(BillingManager manager, Function0 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result, Object list) {
        e1.g _result = (e1.g) result;
        List _list = (List) list;
        Intrinsics.checkNotNullParameter(_result, "result");
        Intrinsics.checkNotNullParameter(_list, "list");
        if (_result.a == 0) {
            manager.productDetails = _list;
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
