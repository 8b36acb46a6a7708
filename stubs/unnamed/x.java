// Stand-in: Compose foundation's HoverableNode under the renamed name x (bundled library code): F the hover interaction in
// progress, v the interaction source, K0() the node's coroutine scope (the stand-in attaches no nodes, so it has none).
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class x extends ModifierNodeBase {
    public NoOpHandler F;
    public am3 v;

    public CoroutineScope K0() {
        throw new IllegalStateException("the node is not attached (the stand-in renderer attaches no modifier nodes)");
    }
}
