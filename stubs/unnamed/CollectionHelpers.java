// Stand-in: Kotlin's collection helpers (CollectionsKt.addAll, collectionSizeOrDefault) under the name CollectionHelpers (bundled library code).
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> boolean addAll(Collection<? super T> target, Iterable<? extends T> items) {
        return CollectionsKt.addAll(target, items);
    }

    /** The collection's size, else the default (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
