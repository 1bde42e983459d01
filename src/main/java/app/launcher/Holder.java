/*
 * Holds one shared Function0 in a static final field. Calling it always returns Unit.INSTANCE and
 * keeps no state.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** defaultFactory gives the default result of a camera callback: Unit. */
public final class Holder {
    public static final Function0<Object> defaultFactory = () -> Unit.INSTANCE;

    private Holder() {
    }
}
