// Stand-in: kotlinx.collections.immutable's PersistentVectorBuilder under the renamed name w74 (bundled library code): a
// mutable list started from a persistent one; c() builds the persistent list of its elements.
package unnamed;

import java.util.ArrayList;

public final class w74 extends ArrayList {
    /** PersistentVectorBuilder(vector, root, tail, rootShift): the stand-in starts from the vector's elements. */
    public w74(r0 vector, Object[] root, Object[] tail, int shift) {
        super(vector);
    }

    /** build(). */
    public r0 c() {
        return v74.of(toArray());
    }
}
