package S4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's empty list (kotlin.collections.EmptyList). */
public final class n_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final n_2 a = new n_2();

    private n_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
