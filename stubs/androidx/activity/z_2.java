package androidx.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (Kotlin FunctionReferenceImpl) picked by kind: 2 reads the camera
 * device's current parameters (E4.b_2), 3 takes a photo with it (F4.b_2).
 */
public final class z_2 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public z_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        n4.h_2 device = (n4.h_2) getBoundReceiver();
        if (kind == 2) {
            return E4.b_2.getCurrentParameters(device);
        }
        return F4.b_2.takePhoto(device);
    }
}
