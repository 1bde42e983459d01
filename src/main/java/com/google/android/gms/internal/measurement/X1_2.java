package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

/**
 * Result checks of the coroutine bodies: k rethrows when a resumed value is a failure, a wraps an
 * exception as a failed result.
 */
public final class X1_2 {

    private X1_2() {
    }

    public static void k(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
