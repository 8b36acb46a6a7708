// Stand-in: Compose's MeasureScope under the readable name MeasureContext (bundled library code): an r83 with the readable
// density conversions and layout(width, height, alignmentLines, placementBlock) (r83.t0). The chain of scope names is
// MeasureContext <- IntrinsicContext <- MeasureScope <- MeasuringScope.
package unnamed;

import java.util.Map;

public interface MeasureContext extends r83 {
    /** Dp.roundToPx() (toPx as the layout modifiers read it, a whole number of pixels). */
    default int toPx(float dp) {
        return Y(dp);
    }

    default int roundToPx(float dp) {
        return Y(dp);
    }

    /** Float (px).toDp(). */
    default float toDp(float px) {
        return px / b();
    }

    /** layout(width, height, alignmentLines, placementBlock): the block is a function of the placement scope (qq1). */
    default LayoutResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return (MeasureResult) t0(width, height, alignmentLines, (qq1) placementBlock);
    }
}
