package S4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** Kotlin's empty set (kotlin.collections.EmptySet). */
public final class p extends AbstractSet<Object> implements Serializable {
    public static final p a = new p();

    private p() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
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
