// Stand-in: R8-merged placement lambdas over a list of placeables under the readable name ChildrenPlacer (bundled library
// code): each kind LayoutMeasurePolicy makes (0, 1, 3: boxes; 9: the flow row's stack) places every child at (0, 0).
package unnamed;

import java.util.List;

public final class ChildrenPlacer implements qq1 {
    public final int kind;
    public final List<r84> placeables;

    public ChildrenPlacer(int kind, List<r84> placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    @Override
    public Object j(Object scope) {
        for (r84 placeable : placeables) {
            q84.j((q84) scope, placeable, 0, 0);
        }
        return hu5.a;
    }
}
