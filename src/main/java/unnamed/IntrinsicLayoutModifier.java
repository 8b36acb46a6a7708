/*
 * Measures the wrapped content with the incoming constraints unchanged and sizes its own layout to
 * exactly the resulting width and height, then passes this modifier, the scope and the measured
 * content into the layout result.
 */
package unnamed;

public final class IntrinsicLayoutModifier extends dk3 implements ph2 {
    public boolean shrinkToFit = false;
    public qq1 source;

    @Override
    public final q83 h(r83 measure, k83 intrinsicMeasureScope, long constraints) {

        r84 placeable = intrinsicMeasureScope.d(constraints);
        final int width = placeable.f;
        final int height = placeable.g;

        return measure.t0(width, height, kd1.f, new ee(this, measure, placeable, 16));
    }

    @Override
    public final boolean L0() {
        return false;
    }
}
