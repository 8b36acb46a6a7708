// Stand-in: Kotlin's CollectionsKt helpers (merged, minified) under the name ListUtils2 (bundled library code): getOrNull, firstOrNull. Other helpers add their members.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

@SuppressWarnings("rawtypes")
public final class ListUtils2 {
    private ListUtils2() {
    }

    /** list.getOrNull(index). */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** list.firstOrNull(). */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** collection.first() (NoSuchElementException when empty). */
    public static Object firstOf(java.util.Collection collection) {
        return CollectionsKt.first(collection);
    }

    /** list + other (a new list). */
    public static List plusAll(java.util.Collection list, Iterable other) {
        return CollectionsKt.plus(list, other);
    }

    /** zip: pairs by position, as long as the shorter list (BlindingUtils.combineHops). */
    public static java.util.ArrayList zip(java.util.List first, java.util.List second) {
        int n = Math.min(first.size(), second.size());
        java.util.ArrayList pairs = new java.util.ArrayList(n);
        for (int i = 0; i < n; i++) {
            pairs.add(new PairValue(first.get(i), second.get(i)));
        }
        return pairs;
    }
}
