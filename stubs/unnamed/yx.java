// Stand-in: an R8-merged lambda class under the renamed name yx (bundled library code): kind 3 is the graphicsLayer block ComposeContentLambda 17 builds over a ue; its body is not in the tree.
package unnamed;

public final class yx implements qq1 {
    public final Object source;
    public final int kind;

    public yx(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object j(Object p1) {
        throw new UnsupportedOperationException("yx kind " + kind + ": body not in the tree");
    }
}
