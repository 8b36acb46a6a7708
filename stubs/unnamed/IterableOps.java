// Stand-in: Kotlin's CollectionsKt.sortedWith under the readable name IterableOps (bundled library code).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class IterableOps {
    private IterableOps() {
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }
}
