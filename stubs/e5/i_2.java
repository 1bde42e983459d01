package e5;

/** Kotlin's argument and null checks (kotlin.jvm.internal.Intrinsics) under the name the code uses. */
public class i_2 {

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** checkNotNullExpressionValue */
    public static void e(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** checkNotNullParameter */
    public static void f(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** checkNotNull with a name */
    public static void g(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** throwUninitializedPropertyAccessException */
    public static void l(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }
}
