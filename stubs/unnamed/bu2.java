// Stand-in: kotlinx.collections.immutable's PersistentHashMapBuilder values view under the renamed name bu2 (bundled library
// code): the builder's current values.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class bu2 extends AbstractCollection {
    public final int kind;
    public final PersistentTokenMap builder;

    public bu2(int kind, PersistentTokenMap builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public int size() {
        return builder.size;
    }

    @Override
    public Iterator iterator() {
        return new java.util.ArrayList<>(builder.root.entries.values()).iterator();
    }
}
