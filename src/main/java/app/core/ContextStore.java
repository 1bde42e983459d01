/*
 * Holds a Context, checked non-null at construction, as the type of BillingManager's
 * subscriptionLazy value.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
