package d5;

import kotlin.jvm.functions.Function1;

/**
 * A function of one argument (Kotlin's Function1). Raw, so that classes extending Kotlin's raw
 * Lambda or FunctionReferenceImpl can implement it too.
 */
@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
}
