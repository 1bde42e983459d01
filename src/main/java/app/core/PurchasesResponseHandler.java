package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PurchasesResponseHandler implements d5.p {
    public final d5.a callback;
    public final BillingManager manager;

    public PurchasesResponseHandler(BillingManager manager, d5.a callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result, Object list) {
        e1.g _result = (e1.g) result;
        List _list = (List) list;
        Intrinsics.checkNotNullParameter(_result, "result");
        Intrinsics.checkNotNullParameter(_list, "list");
        // Only response code 0 replaces the cached product details and runs the callback; any
        // other code leaves both untouched.
        if (_result.a == 0) {
            manager.productDetails = _list;
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
