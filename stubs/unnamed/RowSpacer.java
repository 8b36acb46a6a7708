// Stand-in: Compose's row/column measure policies (by the alignment's axis) under the readable holder RowSpacer (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class RowSpacer {
    private RowSpacer() {
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.linear(arrangement, alignment, composer);
    }
}
