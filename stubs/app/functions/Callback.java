package app.functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1). */
public interface Callback extends Function1 {
}
