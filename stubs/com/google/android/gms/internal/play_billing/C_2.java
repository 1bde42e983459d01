package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** Play Billing's immutable list (copyOf). */
public final class C_2 {
    private C_2() {
    }

    public static List o(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}
