// Stand-in: Compose's ColumnMeasurePolicy under the renamed name vi0 (bundled library code).
package unnamed;

import java.util.List;
import standin.compose.Arrangement;
import standin.compose.LinearMeasure;
import standin.compose.UiNode;

public final class vi0 implements ColumnPolicy, ColumnMeasurePolicy, UiNode.LinearPolicy {
    public final Object a;
    public final Object b;

    public vi0(Object verticalArrangement, Object horizontalAlignment) {
        this.a = verticalArrangement;
        this.b = horizontalAlignment;
    }

    @Override
    public q83 c(r83 scope, List measurables, long constraints) {
        return LinearMeasure.measure(scope, measurables, constraints, 1, spacing());
    }

    @Override
    public boolean vertical() {
        return true;
    }

    @Override
    public float spacing() {
        return a instanceof Arrangement ? ((Arrangement) a).spacing() : 0f;
    }

    @Override
    public int gravity() {
        float main = a instanceof Arrangement ? ((Arrangement) a).bias() : -1f;
        // In this stub, an arrangement or alignment of any other type falls back to bias -1, top
        // and start; Compose applies whatever arrangement and alignment it is given.
        float cross = b instanceof ps ? ((ps) b).a : -1f;
        return Arrangement.verticalGravity(main) | Arrangement.horizontalGravity(cross);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof vi0 && java.util.Objects.equals(((vi0) o).a, a) && java.util.Objects.equals(((vi0) o).b, b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
