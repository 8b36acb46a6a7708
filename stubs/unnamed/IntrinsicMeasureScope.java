// Stand-in: Compose's Measurable (with its intrinsic queries) under the readable name IntrinsicMeasureScope (bundled library
// code): one with k83 and MeasurableChild; measure gives the placeable (a MeasuredItem), measureTo and d are the same.
package unnamed;

public interface IntrinsicMeasureScope extends MeasurableChild, k83 {
    MeasuredItem measure(long constraints);

    @Override
    default Placeable measureTo(long constraints) {
        return measure(constraints);
    }

    @Override
    default r84 d(long constraints) {
        return measure(constraints);
    }
}
