// Stand-in: Compose's Box measure policy under the readable holder BoxLayout (bundled library code).
package unnamed;

import standin.compose.Policies;

public final class BoxLayout {
    private BoxLayout() {
    }

    public static MeasurePolicy policy(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return Policies.box(alignment, propagateMinConstraints);
    }
}
