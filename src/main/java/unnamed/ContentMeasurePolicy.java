/*
 * Measures by passing the width and height that lo0.h and lo0.g read from the constraints,
 * together with a tl2 built over the children and this policy, to the scope's t0.
 */
package unnamed;

import java.util.List;

public final class ContentMeasurePolicy implements p83 {
    public final fq1 content;
    public ContentMeasurePolicy(fq1 content) {
        this.content = content;
    }
    @Override
    public final q83 c(r83 scope, List list, long constraints) {
        int width = lo0.h(constraints);
        int height = lo0.g(constraints);
        tl2 placement = new tl2(2, list, this);
        kd1 alignmentLines = kd1.f;
        return scope.t0(width, height, alignmentLines, placement);
    }
}
