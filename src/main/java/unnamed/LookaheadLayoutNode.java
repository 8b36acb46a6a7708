/*
 * Lookahead layout delegate tied to one coordinator, wrapped. It keeps its own measure result,
 * position and alignment lines, and it forwards b(), q(), i(), the layout direction and the layout
 * node lookup to wrapped. Parent and child delegates are found by mapping wrapped.v and wrapped.u
 * through V0(). updateMeasureResult has to run before B0() is read or the node is placed, because
 * B0() throws while no result is stored. setPosition notifies the pass delegate and the
 * coordinator only when the position actually changes, and distanceTo adds up positions along the
 * v chain.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadLayoutNode extends bs2 implements k83 {
    public final ot3 wrapped;
    public final LayoutCoordinatesWrapper scope;
    public final hm3 placementScope;
    /**
     * Current placement offset, starting at 0; setPosition detects changes with h92.b, and
     * distanceTo accumulates offsets with h92.d.
     */
    public long position;
    public q83 measureResult;
    /**
     * Copy of the latest result's alignment lines. It stays null until a result arrives whose
     * lines differ from the stored ones, and from then on the same map instance is reused.
     */
    public LinkedHashMap alignmentLines;

    public LookaheadLayoutNode(ot3 wrapped) {
        this.wrapped = wrapped;
        this.position = 0L;
        this.scope = new LayoutCoordinatesWrapper(this);
        hm3 shared = cy3.a;
        this.placementScope = new hm3();
    }

    @Override
    public final ih2 x0() {
        return this.scope;
    }

    @Override
    public final boolean x() {
        return true;
    }

    @Override
    public final bs2 C0() {
        // Null when wrapped has no v, so the topmost delegate reports no parent.
        ot3 parent = this.wrapped.v;
        if (parent != null) {
            return parent.V0();
        }
        return null;
    }

    @Override
    public final bs2 w0() {
        ot3 child = this.wrapped.u;
        if (child != null) {
            return child.V0();
        }
        return null;
    }

    @Override
    public final xh2 A0() {
        return this.wrapped.t;
    }

    @Override
    public final Object i() {
        return this.wrapped.i();
    }

    @Override
    public final q83 B0() {
        // Only updateMeasureResult sets this, so calling B0() earlier throws instead of returning
        // null; y0() lets callers check first.
        q83 result = this.measureResult;
        if (result == null) {
            throw CommonHelpers.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return result;
    }

    public static final void updateMeasureResult(LookaheadLayoutNode lookaheadLayoutNode, q83 result) {
        if (result != null) {
            // For width 3 and height 2 the packed size passed to j0 is 0x0000000300000002; masking
            // the height keeps a negative int from spreading sign bits into the width half.
            int width = result.getWidth();
            // width in the high 32 bits, height in the low 32 bits
            lookaheadLayoutNode.j0(result.getHeight() & 0xffffffffL | (long) width << 32);
        } else {
            // A null result resets the packed size to 0.
            lookaheadLayoutNode.j0(0L);
        }
        // Alignment lines are refreshed only when the new result is non-null and differs from the
        // stored one, at least one of the two maps is non-empty, and the new lines differ from the
        // stored copy. Repeated identical results therefore cost nothing.
        if (!la2.B0(lookaheadLayoutNode.measureResult, result) && result != null) {
            Map lines = lookaheadLayoutNode.alignmentLines;
            if ((lines != null && !lines.isEmpty() || !result.a().isEmpty()) && !la2.B0(result.a(), lookaheadLayoutNode.alignmentLines)) {
                is2 passDelegate = lookaheadLayoutNode.wrapped.t.K.q;
                // f() is called on the pass delegate's x before the stored lines are replaced.
                passDelegate.x.f();
                LinkedHashMap linkedHashMap2 = lookaheadLayoutNode.alignmentLines;
                if (linkedHashMap2 == null) {
                    linkedHashMap2 = new LinkedHashMap<>();
                    lookaheadLayoutNode.alignmentLines = linkedHashMap2;
                }
                // Clearing and then copying keeps a single map instance whose entries exactly
                // mirror result.a().
                linkedHashMap2.clear();
                linkedHashMap2.putAll(result.a());
            }
        }
        // Stored last so the comparisons above see the previous result.
        lookaheadLayoutNode.measureResult = result;
    }

    @Override
    public final boolean y0() {
        return this.measureResult != null;
    }

    @Override
    public final long D0() {
        return this.position;
    }

    public final void setPosition(long j) {
        // On an actual change, the pass delegate (if present) gets u0() and the coordinator is
        // passed to bs2.G0; an unchanged position skips both.
        if (!h92.b(this.position, j)) {
            this.position = j;
            ot3 coordinator = this.wrapped;
            is2 passDelegate = coordinator.t.K.q;
            if (passDelegate != null) {
                passDelegate.u0();
            }
            bs2.G0(coordinator);
        }
        // Runs whether or not the position changed; when p is false, v0 receives the measure
        // result, and that throws if none is stored yet.
        if (!this.p) {
            v0(B0());
        }
    }

    public void requestRemeasure() {
        // Calls b() on the stored measure result and throws, as B0() does, when the node has not
        // been measured.
        B0().b();
    }

    /**
     * Walks up from this node through wrapped.v.V0() until it reaches the given node, accumulating
     * positions with h92.d; when z is true, nodes whose n is set are left out. The target must be
     * this node or lie on that chain, otherwise parent becomes null and the walk throws. Example:
     * when this node sits directly under the target, the result is only this node's own position,
     * because the target's offset is never added.
     */
    public final long distanceTo(LookaheadLayoutNode lookaheadLayoutNode, boolean z) {
        long ancestor = 0L;
        LookaheadLayoutNode current = this;
        while (!current.equals(lookaheadLayoutNode)) {
            if (!current.n || !z) {
                ancestor = h92.d(ancestor, current.position);
            }
            ot3 parent = current.wrapped.v;
            current = parent.V0();
        }
        return ancestor;
    }

    @Override
    public final float b() {
        return this.wrapped.b();
    }

    @Override
    public final float q() {
        return this.wrapped.q();
    }

    @Override
    public final jh2 getLayoutDirection() {
        return this.wrapped.t.D;
    }

    @Override
    public final void b0(long position, float zIndex, qq1 onPlacement) {
        setPosition(position);
        // When o is set, the node is only repositioned and b() is not called on the measure
        // result.
        if (this.o) {
            return;
        }
        requestRemeasure();
    }

    @Override
    public final void L0() {
        // Re-places the node at its unchanged position with zIndex 0 and no callback, so
        // setPosition skips the change notification and only the p and o checks take effect.
        b0(this.position, 0.0F, null);
    }
}
