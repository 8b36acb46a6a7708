// Stand-in: Compose's columnMeasurePolicy under the readable holder ColumnHelper (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class ColumnHelper {
    private ColumnHelper() {
    }

    public static vi0 columnPolicy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.column(arrangement, alignment, composer);
    }
}
