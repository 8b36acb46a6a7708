// Stand-in: Compose's RowMeasurePolicy under the renamed name wr4 (bundled library code).
package unnamed;

import java.util.List;
import standin.compose.Arrangement;
import standin.compose.LinearMeasure;
import standin.compose.UiNode;

public final class wr4 implements RowPolicy, RowMeasurePolicy, UiNode.LinearPolicy {
    public final Object a;
    public final qs b;

    public wr4(Object horizontalArrangement, qs verticalAlignment) {
        this.a = horizontalArrangement;
        this.b = verticalAlignment;
    }

    @Override
    public q83 c(r83 scope, List measurables, long constraints) {
        // Measuring hands on only the arrangement's spacing, not the arrangement or the vertical
        // alignment, unlike Compose, where both place the row's children.
        return LinearMeasure.measure(scope, measurables, constraints, 0, spacing());
    }

    @Override
    public boolean vertical() {
        return false;
    }

    @Override
    public float spacing() {
        return a instanceof Arrangement ? ((Arrangement) a).spacing() : 0f;
    }

    @Override
    public int gravity() {
        float main = a instanceof Arrangement ? ((Arrangement) a).bias() : -1f;
        return Arrangement.horizontalGravity(main) | Arrangement.verticalGravity(b != null ? b.a : -1f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof wr4 && java.util.Objects.equals(((wr4) o).a, a) && java.util.Objects.equals(((wr4) o).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
