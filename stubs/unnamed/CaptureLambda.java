// Stand-in: R8-merged placement lambdas under the readable name CaptureLambda (bundled library code): kind 23 places
// MeasurePolicyImpl's children at their bounds and the anchored ones (Keys.mapWith's, whose body is not in the tree); nothing
// builds that kind in the stand-in, and its body is not in the tree.
package unnamed;

import java.util.List;

public final class CaptureLambda implements qq1 {
    public final int kind;
    public final List placed;
    public final List anchored;

    public CaptureLambda(int kind, List placed, List anchored) {
        this.kind = kind;
        this.placed = placed;
        this.anchored = anchored;
    }

    @Override
    public Object j(Object scope) {
        throw new UnsupportedOperationException("CaptureLambda kind " + kind + ": body not in the tree");
    }
}
