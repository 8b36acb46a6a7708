// Stand-in: Kotlin's collectionSizeOrDefault under the renamed name IterableHelper (bundled library code).
package unnamed;

import java.util.Collection;

public final class IterableHelper {
    private IterableHelper() {
    }

    /** The collection's size, or the default for an iterable that is not a collection. */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
