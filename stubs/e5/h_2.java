package e5;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin runtime: base of function references (Kotlin's FunctionReferenceImpl).
 */
public abstract class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
