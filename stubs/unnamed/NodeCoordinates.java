// Stand-in: Compose's LayoutCoordinates under the renamed name NodeCoordinates (bundled library code).
package unnamed;

public interface NodeCoordinates {
    boolean isAttached();

    /** The node's own bounds, from (0, 0) to its size. */
    RectBounds sizeRect();
}
