// Stand-in: Compose's Box measure policy under the readable holder BoxMeasurePolicies (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    public static MeasurePolicy of(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }
}
