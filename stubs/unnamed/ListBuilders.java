// Stand-in: Kotlin's CollectionsKt.listOf(vararg) under the name ListBuilders (bundled library code).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListBuilders {
    private ListBuilders() {
    }

    public static <T> List<T> listOf(T[] items) {
        return CollectionsKt.listOf(items);
    }
}
