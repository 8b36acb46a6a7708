// Stand-in: a merged Compose placement lambda under the renamed name z5 (bundled library code); kind 3 is VerticalScrollLayoutModifier's (scroll to the cursor, then place), which nothing in the tree builds: body not in the tree.
package unnamed;

public final class z5 implements qq1 {
    public final Object scope;
    public final Object owner;
    public final r84 placeable;
    public final int height;
    public final int kind;

    public z5(Object scope, Object owner, r84 placeable, int height, int kind) {
        this.scope = scope;
        this.owner = owner;
        this.placeable = placeable;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object j(Object placementScope) {
        throw new UnsupportedOperationException("z5 kind " + kind + ": body not in the tree");
    }
}
