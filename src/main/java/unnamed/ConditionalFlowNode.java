/*
 * A modifier node that answers a bounds request by running a coroutine built from cw and dw. It
 * reports child bounds only after s has marked it dirty.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConditionalFlowNode extends ModifierNodeBase implements vv, gh2 {
    public xo0 handler;
    public boolean dirty;

    // Child bounds moved into this node's layout, or null when they can't be resolved.
    public static final fk4 resolveChildBounds(ConditionalFlowNode node, ot3 child, Options2 boundsProvider) {
        // Bounds are computed only while the node's s flag is set and s(ih2) has marked it dirty,
        // and null is returned otherwise.
        if (node.s && node.dirty) {
            ot3 coordinates = wj0.L(node);
            // A child whose X0().s is false is treated as missing, which also gives null.
            if (!child.X0().s) {
                child = null;
            }
            if (child != null) {
                fk4 bounds = (fk4) boundsProvider.b();
                if (bounds != null) {
                    // The provider's bounds are combined through j with the result of mapping the
                    // child into this node's coordinates by L.
                    return bounds.j(coordinates.L(child, false).e());
                }
            }
        }
        return null;
    }

    @Override
    public final boolean L0() {
        return false;
    }

    @Override
    public final Object p0(ot3 layoutCoordinates, Options2 boundsProvider, Continuation continuation) {
        Object result = tk0.s(new cw(this, layoutCoordinates, boundsProvider, new dw(this, layoutCoordinates, boundsProvider, 0), null, 0), continuation);
        // A suspended result is passed through so the caller suspends too, and any other result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final void s(ih2 state) {
        // Once set, dirty is never cleared anywhere in this class.
        this.dirty = true;
    }
}
