// Stand-in: a merged Compose placement lambda under the renamed name y06 (bundled library code); kind 3 is ZIndexModifier's: the child placed at (0, 0) (the stand-in placeables keep no z order). Other kinds: body not in the tree.
package unnamed;

public final class y06 implements qq1 {
    public final int kind;
    public final r84 placeable;
    public final Object owner;

    public y06(int kind, r84 placeable, Object owner) {
        this.kind = kind;
        this.placeable = placeable;
        this.owner = owner;
    }

    @Override
    public Object j(Object scope) {
        if (kind != 3) {
            throw new UnsupportedOperationException("y06 kind " + kind + ": body not in the tree");
        }
        q84.j((q84) scope, placeable, 0, 0);
        return hu5.a;
    }
}
