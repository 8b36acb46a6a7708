// Stand-in: Compose's Box measure policy (and the linear ones) under the readable holder BoxPolicies (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy create(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Object arrangement, Object alignment, Object composer, int flags) {
        return Policies.linear(arrangement, alignment, composer);
    }
}
