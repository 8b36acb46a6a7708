// Stand-in: Compose's MeasureScope under the readable name MeasureScope (bundled library code); one chain with MeasureContext,
// whose layout gives a MeasureResult. A merged role: positionInRoot of the coordinates a hosted view is placed by
// (ViewAttachAction), which a measure scope has not.
package unnamed;

import java.util.Map;

public interface MeasureScope extends IntrinsicContext {
    @Override
    default MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return (MeasureResult) t0(width, height, alignmentLines, (qq1) placementBlock);
    }

    default long getPosition() {
        throw new UnsupportedOperationException("a measure scope has no position");
    }
}
