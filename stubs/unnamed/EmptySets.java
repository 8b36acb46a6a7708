// Stand-in: Kotlin's EmptySet (the shared empty read-only set) under the name EmptySets (bundled library code); EMPTY and INSTANCE are its one instance.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySets extends pd1 {
    public static final EmptySets INSTANCE = new EmptySets();
    public static final EmptySets EMPTY = INSTANCE;

    private EmptySets() {
    }

    @Override
    public Iterator iterator() {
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
