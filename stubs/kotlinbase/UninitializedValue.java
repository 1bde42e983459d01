package kotlinbase;

/** Marker of a lazy value not yet built (kotlin.UNINITIALIZED_VALUE). */
public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
