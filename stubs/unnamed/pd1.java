// Stand-in: Kotlin's EmptySet under the renamed name pd1 (bundled library code): the type, whose one instance f is EmptySets.INSTANCE.
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;

public abstract class pd1 extends AbstractSet implements Serializable {
    public static final pd1 f = EmptySets.INSTANCE;

    protected pd1() {
    }
}
