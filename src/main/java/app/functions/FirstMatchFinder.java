/*
 * One-argument function with a captured value and two modes. Mode 0 applies the function it is
 * given to that value, and every other mode scans an iterable for the first element equal to it.
 */
package app.functions;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstMatchFinder extends Lambda implements Function1 {
    public final int classId;
    /**
     * Argument handed to the function in mode 0, or the target compared against in search mode.
     */
    public final Object $value;

    public FirstMatchFinder(int classId, Object value) {
        super(1);
        this.classId = classId;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                Function1 function = (Function1) obj;
                Intrinsics.checkNotNullParameter(function, "it");
                return function.invoke(this.$value);
            default:
                Iterable iterable = (Iterable) obj;
                Intrinsics.checkNotNullParameter(iterable, "$this$null");
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    // Intrinsics.areEqual handles nulls, so a null target matches a null element.
                    // A null result therefore cannot tell "no match" apart from "matched a null
                    // element".
                    if (Intrinsics.areEqual(obj, this.$value)) {
                        break;
                    }
                }
                return obj;
        }
    }
}
