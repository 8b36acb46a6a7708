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
}
