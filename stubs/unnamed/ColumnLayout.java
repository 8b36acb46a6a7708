// Stand-in: Compose's columnMeasurePolicy (and listOf(x)) under the readable holder ColumnLayout (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static vi0 policy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.column(arrangement, alignment, composer);
    }

    public static vi0 measurePolicy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.column(arrangement, alignment, composer);
    }

    /** listOf(element). */
    public static java.util.List singletonList(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
