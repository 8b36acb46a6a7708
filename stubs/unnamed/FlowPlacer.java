// Stand-in: the placement block of LayoutMeasurePolicy's flow row under the readable name FlowPlacer (bundled library code):
// each line's children left to right with the 8dp gap, at that line's y. The lines are kept newest first (flushFlowLine adds
// each at the front), the y offsets in order.
package unnamed;

import java.util.List;

public final class FlowPlacer implements qq1 {
    public final List lines;
    public final r83 scope;
    public final int width;
    public final List<Integer> lineYOffsets;

    public FlowPlacer(List lines, r83 scope, int width, List<Integer> lineYOffsets) {
        this.lines = lines;
        this.scope = scope;
        this.width = width;
        this.lineYOffsets = lineYOffsets;
    }

    @Override
    public Object j(Object placementScope) {
        int gap = scope.Y(8.0f);
        int count = lines.size();
        for (int i = 0; i < count; i++) {
            List line = (List) lines.get(count - 1 - i);
            int y = lineYOffsets.get(i);
            int x = 0;
            for (Object item : line) {
                r84 placeable = (r84) item;
                q84.j((q84) placementScope, placeable, x, y);
                x += placeable.f + gap;
            }
        }
        return hu5.a;
    }
}
