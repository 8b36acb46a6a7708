// Stand-in: Compose's Placeable.PlacementScope under the renamed name q84 (bundled library code); j places a placeable.
package unnamed;

public class q84 {
    public static void j(q84 scope, r84 placeable, int x, int y) {
        placeable.place(x, y);
    }

    public static void a(q84 scope, Object layer) {
    }
}
