// Stand-in: Compose's columnMeasurePolicy under the readable holder ColumnMeasurePolicies (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class ColumnMeasurePolicies {
    private ColumnMeasurePolicies() {
    }

    public static vi0 of(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.column(arrangement, alignment, composer);
    }
}
