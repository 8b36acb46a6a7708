// Stand-in: Compose's rowMeasurePolicy under the readable holder RowMeasurePolicies (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static wr4 of(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.row(arrangement, alignment, composer);
    }
}
