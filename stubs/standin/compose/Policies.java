// Stand-in (Compose foundation): the Row/Column/Box measure policies under the many holder names the screens call them by.
package standin.compose;

import unnamed.MeasurePolicy;
import unnamed.qs;
import unnamed.rs;
import unnamed.vi0;
import unnamed.wr4;

public final class Policies {
    private Policies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static wr4 row(Object arrangement, Object alignment, Object composer) {
        return unnamed.vr4.a(arrangement, alignment instanceof qs ? (qs) alignment : unnamed.us4.u, composer, 0);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static vi0 column(Object arrangement, Object alignment, Object composer) {
        return unnamed.ti0.a(arrangement, alignment, composer, 0);
    }

    /** A Row policy when the alignment is a vertical one (a Row's cross axis), else a Column policy. */
    public static MeasurePolicy linear(Object arrangement, Object alignment, Object composer) {
        return alignment instanceof qs ? row(arrangement, alignment, composer) : column(arrangement, alignment, composer);
    }

    /** The Box policy. */
    public static MeasurePolicy box(Object alignment, boolean propagateMinConstraints) {
        return unnamed.rv.d(alignment instanceof rs ? (rs) alignment : unnamed.us4.k, propagateMinConstraints);
    }
}
