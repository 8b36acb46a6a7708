// Stand-in: R8-merged placement lambdas under the readable name PlaceAction (bundled library code): kind 16 places its
// placeable at (0, 0) (IntrinsicSizeModifier).
package unnamed;

public final class PlaceAction implements qq1 {
    public final r84 placeable;
    public final int kind;

    public PlaceAction(r84 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        q84.j((q84) scope, placeable, 0, 0);
        return hu5.a;
    }
}
