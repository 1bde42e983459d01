/*
 * Function reference that maps an anti-banding setting string to a t4.a constant. "50hz", "60hz",
 * "auto" and "off" each map to one constant by exact, case-sensitive match, and any other string
 * yields null. INSTANCE carries the w4.a owner, name and descriptor for Kotlin reflection.
 */
package camera.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import t4.a;

public final class AntiBandingModeParser extends FunctionReferenceImpl implements Function1 {
    public static final AntiBandingModeParser INSTANCE
        = new AntiBandingModeParser(1, w4.a.class,
            "toAntiBandingMode",
            "toAntiBandingMode(Ljava/lang/String;)Lio/fotoapparat/parameter/AntiBandingMode;",
            1);

    public AntiBandingModeParser(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object str) {
        Intrinsics.checkNotNullParameter(str, "p0");
        switch ((String) str) {
            case "50hz": return a.c;
            case "60hz": return a.d;
            case "auto": return a.b;
            case "off":  return a.e;
            default: return null;
        }
    }
}
