/*
 * Computes an integer size from anchor bounds, a long, an int and a layout direction.
 */
package unnamed;

public interface MeasureFunction {
    int measureSize(AnchorRect anchorBounds, long j, int i, LayoutDirection layoutDirection);
}
