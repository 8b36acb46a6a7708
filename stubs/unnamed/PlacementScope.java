// Stand-in: Compose's Placeable.PlacementScope under the readable name PlacementScope (bundled library code); one with q84.
package unnamed;

public class PlacementScope extends q84 {
    /** place(placeable, x, y). */
    public static void placeAt(PlacementScope scope, Placeable placeable, int x, int y) {
        q84.j(scope, placeable, x, y);
    }
}
