// Stand-in: Kotlin's CollectionsKt.sortWith under the name MutableListUtils (bundled library code).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class MutableListUtils {
    private MutableListUtils() {
    }

    public static void sortWith(List list, Comparator comparator) {
        CollectionSorter.sortWith(list, comparator);
    }
}
