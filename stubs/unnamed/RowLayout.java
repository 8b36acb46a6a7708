// Stand-in: Compose's rowMeasurePolicy under the readable holder RowLayout (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class RowLayout {
    private RowLayout() {
    }

    public static wr4 policy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.row(arrangement, alignment, composer);
    }

    public static wr4 measurePolicy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.row(arrangement, alignment, composer);
    }
}
