// Stand-in: Kotlin's EmptySet under the renamed name pd1 (bundled library code): the type, and its empty instance f. f is an
// instance of its own (EmptySets, a pd1 too, has another): were f EmptySets.INSTANCE, the class first loaded of the two would
// decide whether f is set (a class initialised from its subclass reads the subclass's field while it is still null).
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

public abstract class pd1 extends AbstractSet implements Serializable {
    public static final pd1 f = new Empty();

    protected pd1() {
    }

    private static final class Empty extends pd1 {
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
}
