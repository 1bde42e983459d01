package app.functions;

import kotlin.jvm.functions.Function0;

/** A function of no arguments (Kotlin's Function0). */
public interface Factory extends Function0 {
}
