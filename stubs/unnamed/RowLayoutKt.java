// Stand-in: Compose's rowMeasurePolicy under the readable holder RowLayoutKt (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class RowLayoutKt {
    private RowLayoutKt() {
    }

    public static wr4 policy(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.row(arrangement, alignment, composer);
    }
}
