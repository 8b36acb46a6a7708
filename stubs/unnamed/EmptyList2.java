// Stand-in: Kotlin's EmptyList under the renamed name EmptyList2 (bundled library code).
package unnamed;

import java.util.List;

public final class EmptyList2 {
    private EmptyList2() {
    }

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List instance = INSTANCE;
}
