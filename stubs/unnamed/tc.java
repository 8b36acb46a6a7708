// Stand-in: a merged Compose placement lambda under the renamed name tc (bundled library code); kinds 3 and 4 are
// AnimatedVisibilityNode's: the content placed at (0, 0).
package unnamed;

public final class tc implements qq1 {
    public final r84 placeable;
    public final int kind;

    public tc(r84 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        q84.j((q84) scope, placeable, 0, 0);
        return hu5.a;
    }
}
