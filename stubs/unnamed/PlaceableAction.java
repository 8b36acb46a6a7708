// Stand-in: R8-merged placement lambdas under the readable name PlaceableAction (bundled library code): kind 8 places its
// placeable at (0, 0) (PainterModifier); MeasuredState's placement (kind 0) is the same.
package unnamed;

public final class PlaceableAction implements qq1 {
    public final r84 placeable;
    public final int kind;

    public PlaceableAction(r84 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        q84.j((q84) scope, placeable, 0, 0);
        return hu5.a;
    }
}
