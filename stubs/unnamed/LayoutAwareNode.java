// Stand-in: Compose's layout-aware node callbacks under the name LayoutAwareNode (bundled library code):
// onGloballyPositioned (onCoordinatesChanged) and onLayoutDirectionChange (refreshDirection). The stand-in renderer
// places no nodes, so neither is called.
package unnamed;

public interface LayoutAwareNode {
    default void onCoordinatesChanged(ot3 coordinates) {
    }

    default void refreshDirection() {
    }
}
