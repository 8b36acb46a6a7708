// Stand-in: R8-merged placement lambdas over one placeable under the readable name SinglePlacer (bundled library code): kind 0
// places it at (0, 0).
package unnamed;

public final class SinglePlacer implements qq1 {
    public final r84 placeable;
    public final int kind;

    public SinglePlacer(r84 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        q84.j((q84) scope, placeable, 0, 0);
        return hu5.a;
    }
}
