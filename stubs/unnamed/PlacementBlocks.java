// Stand-in: Compose's empty placement block under the readable holder PlacementBlocks (bundled library code).
package unnamed;

public final class PlacementBlocks {
    public static final qq1 EMPTY = scope -> hu5.a;

    private PlacementBlocks() {
    }
}
