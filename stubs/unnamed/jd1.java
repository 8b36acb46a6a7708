// Stand-in: Kotlin's EmptyList under the renamed name jd1 (bundled library code): the type, whose one instance f is EmptyLists.INSTANCE
// (made by whichever of the two classes initializes first: a superclass reading its subclass's field mid-init sees null).
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class jd1 extends AbstractList implements RandomAccess, Serializable {
    public static final jd1 f = EmptyLists.INSTANCE != null ? EmptyLists.INSTANCE : new EmptyLists();

    protected jd1() {
    }
}
