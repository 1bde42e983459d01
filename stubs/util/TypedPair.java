package util;

/**
 * A pair of values with a kind tag.
 */
public final class TypedPair {
    public final int kind;
    public final Object first;
    public final Object second;

    public TypedPair(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
