// Stand-in: Compose's Box (its measure policy rv.d and the content-less Box rv.a) under the renamed name rv (bundled library code).
package unnamed;

import java.util.List;
import standin.compose.LinearMeasure;
import standin.compose.UiNode;

public final class rv {
    private rv() {
    }

    /** Box(modifier) with no content. */
    public static void a(ek3 modifier, Object composer, int changed) {
        standin.compose.Layouts.box(composer, modifier != null ? modifier : bk3.f, us4.k, null);
    }

    /** The Box measure policy for an alignment. */
    public static MeasurePolicy d(rs alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    static final class BoxPolicy implements MeasurePolicy, UiNode.BoxPolicy, unnamed.BoxPolicy {
        final rs alignment;
        final boolean propagate;

        BoxPolicy(rs alignment, boolean propagate) {
            this.alignment = alignment;
            this.propagate = propagate;
        }

        @Override
        public q83 c(r83 scope, List measurables, long constraints) {
            // Unlike Compose's Box, which passes the incoming minimum constraints on to children
            // when propagate is set, this stub measures without the flag.
            return LinearMeasure.measure(scope, measurables, constraints, 2, 0f);
        }

        @Override
        public int gravity() {
            return alignment == null ? android.view.Gravity.NO_GRAVITY
                    : standin.compose.ViewModifiers.gravity(alignment.a, alignment.b);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof BoxPolicy && java.util.Objects.equals(((BoxPolicy) o).alignment, alignment)
                    && ((BoxPolicy) o).propagate == propagate;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(alignment, propagate);
        }
    }
}
