// Stand-in: the owner of a lazy layout's measure state under the renamed name ScopeOwner (bundled library code): its current layout state.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ScopeOwner {
    /** A layout state: the target that measures to an offset. */
    public interface LayoutState {
        MeasureTarget getMeasureTarget();
    }

    public final AtomicReference<LayoutState> layoutState = new AtomicReference<>();
}
