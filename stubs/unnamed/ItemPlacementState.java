// Stand-in: Compose's LazyGridState's placement side under the readable name ItemPlacementState (bundled library code): the
// item animator.
package unnamed;

public class ItemPlacementState {
    public androidx.compose.foundation.lazy.layout.b itemAnimator;
}
