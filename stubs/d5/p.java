package d5;

import kotlin.jvm.functions.Function2;

/** A function of two arguments (Kotlin's Function2). */
public interface p extends Function2<Object, Object, Object> {
}
