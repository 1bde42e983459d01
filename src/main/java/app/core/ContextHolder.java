package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the Context given at construction; the field is final and never reassigned.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** The context, under the name BillingManager's availability check reads. */
    public final Context getConnected() {
        return this.context;
    }
}
