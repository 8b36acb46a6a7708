// Stand-in: an enter/exit node's transition spec lambdas under the renamed name me1 (bundled library code): kind 0 the size
// spec (the change size's spec of the running enter or exit), kind 1 the offset spec. The stand-in animates nothing, so
// the spec is only handed on.
package unnamed;

public final class me1 implements qq1 {
    public final AnimatedVisibilityNode node;
    public final int kind;

    public me1(AnimatedVisibilityNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object j(Object segment) {
        if (kind != 0) {
            return null;
        }
        c70 change = ((TransitionSegment) segment).b(ge1.PreEnter, ge1.Visible) ? node.enterData.a.c : node.exitData.a.c;
        return change != null ? change.c : null;
    }
}
