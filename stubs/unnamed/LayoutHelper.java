// Stand-in: Compose's row/column measure policies (by the alignment's axis) under the readable holder LayoutHelper (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class LayoutHelper {
    private LayoutHelper() {
    }

    public static MeasurePolicy rowPolicy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.linear(arrangement, alignment, composer);
    }
}
