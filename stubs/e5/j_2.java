package e5;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin runtime: base of compiled lambdas (Kotlin's Lambda).
 */
public abstract class j_2 extends Lambda {
    public j_2(int arity) {
        super(arity);
    }
}
