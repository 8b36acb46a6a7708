// Stand-in: Compose's LazyListState's placement side under the readable name PlacementState (bundled library code): the item
// animator.
package unnamed;

public class PlacementState {
    public androidx.compose.foundation.lazy.layout.b itemAnimator;
}
