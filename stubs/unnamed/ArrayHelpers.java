// Stand-in: Kotlin's ArraysKt (merged, minified) under the name ArrayHelpers (bundled library code); other roles add their members.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The elements as a set, in their order (toSet). */
    public static Set toCollection(Object[] elements) {
        return ArraysKt.toSet(elements);
    }
}
