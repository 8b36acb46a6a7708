// Stand-in: Kotlin's EmptyList (the shared empty read-only list) under the name EmptyLists (bundled library code); INSTANCE, EMPTY, instance and f are the one instance.
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class EmptyLists extends jd1 implements RandomAccess, Serializable {

    public static final EmptyLists INSTANCE = jd1.f != null ? (EmptyLists) jd1.f : new EmptyLists();

    public static final EmptyLists EMPTY = INSTANCE;

    public static final EmptyLists instance = INSTANCE;

    public static final EmptyLists f = INSTANCE;

    EmptyLists() {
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
