// Stand-in: Compose's columnMeasurePolicy under the readable holder LayoutPolicies (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static vi0 create(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.column(arrangement, alignment, composer);
    }
}
