// Stand-in: the placement block of a layout that measures no children under the readable holder ZeroPlacers (bundled library
// code).
package unnamed;

public final class ZeroPlacers {
    public static final qq1 EMPTY = scope -> hu5.a;

    private ZeroPlacers() {
    }
}
