// Stand-in: Kotlin's EmptySet object under the tree's name (bundled library code): emptySet() is this very instance.
package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class EmptySet {
    private EmptySet() {
    }

    public static final Set INSTANCE = SetsKt.emptySet();
}
