package com.google.android.gms.internal.measurement;

import kotlin.ResultKt;

/** A failed coroutine result for an exception (Kotlin's createFailure, which Kotlin code can't call). */
public final class X1_2 {

    private X1_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
