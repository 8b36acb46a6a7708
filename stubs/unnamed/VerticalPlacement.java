// Stand-in: Compose's MenuPosition.Vertical under the readable name VerticalPlacement (bundled library code): the y of a menu
// of the given height for an anchor in a window of the given size (packed, width high, height low).
package unnamed;

public interface VerticalPlacement {
    int position(AnchorRect anchorBounds, long windowSize, int menuHeight);
}
