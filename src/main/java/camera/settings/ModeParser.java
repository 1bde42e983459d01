/*
 * One Lambda class serving two parsers, selected by kind. FLASH_MODES (kind 0) maps "auto", "off",
 * "on", "red-eye" and "torch" to t4.c_2 constants. FOCUS_MODES (kind 1) maps seven focus strings
 * to t4.e_2 constants. Any kind other than 0 parses focus strings. Unrecognised strings return
 * null, and a null argument fails the not-null check.
 */
package camera.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import t4.c_2;
import t4.e_2;

public final class ModeParser extends Lambda implements Function1 {
    public static final ModeParser FLASH_MODES = new ModeParser(1, 0);
    public static final ModeParser FOCUS_MODES = new ModeParser(1, 1);
    public final int kind;

    public ModeParser(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object str) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                // Matching is exact: "red-eye" gives c_2.c, while "Red-Eye" is unmatched and gives
                // null.
                switch ((String) str) {
                    case "auto": return c_2.b;
                    case "off":  return c_2.d;
                    case "on":   return c_2.e;
                    case "red-eye": return c_2.c;
                    case "torch": return c_2.f;
                    default: return null;
                }
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                switch ((String) str) {
                    case "auto": return e_2.b;
                    case "continuous-picture": return e_2.c;
                    case "continuous-video": return e_2.d;
                    case "edof": return e_2.e;
                    case "fixed": return e_2.f;
                    case "infinity": return e_2.g;
                    case "macro": return e_2.h;
                    default: return null;
                }
        }
    }
}
