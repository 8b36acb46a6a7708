// Stand-in: Kotlin's CollectionsKt.sortWith(MutableList, Comparator) under the name CollectionSorter (bundled library code).
package unnamed;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CollectionSorter {
    private CollectionSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
