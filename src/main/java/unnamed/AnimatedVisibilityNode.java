/*
 * Measures and places a child while a visibility transition runs, choosing between an immediate
 * layout, an animated one and a plain one. Each measure pass first keeps activeBounds in step with
 * the transition: it is cleared once the current and target states match, and otherwise resolved
 * once through resolveTargetBounds. The animated path sizes the child from enterSlot, starting at
 * the last recorded size. It offsets the child by the exitSlot and changeSlot values plus the
 * bounds result, and hands the animation state to the placement block. lastSize is shared between
 * h, which records it on the immediate path, and O0, which resets it.
 */
package unnamed;

public final class AnimatedVisibilityNode extends ha2 {

    public j6 activeBounds;
    public xq5 transition;
    public sq5 enterSlot;
    public sq5 exitSlot;
    public sq5 changeSlot;
    public oe1 enterData;
    public vg1 exitData;
    public fq1 visibilityState;
    public he1 animationSpec;
    /**
     * Packed size from the last immediate measure. While none is recorded it holds the constant
     * set here and in O0, and h then starts from the freshly measured size instead.
     */
    public long lastSize;

    /**
     * Both callbacks are built with this node, tagged 0 and 1. In h, enterCallback goes to
     * enterSlot.a and exitCallback goes to changeSlot.a.
     */
    public final me1 enterCallback;
    public final me1 exitCallback;

    public AnimatedVisibilityNode(xq5 transition, sq5 enterSlot, sq5 exitSlot, sq5 changeSlot, oe1 enterData, vg1 exitData, fq1 visibilityState, he1 animationSpec) {
        super(1);
        this.transition = transition;
        this.enterSlot = enterSlot;
        this.exitSlot = exitSlot;
        this.changeSlot = changeSlot;
        this.enterData = enterData;
        this.exitData = exitData;
        this.visibilityState = visibilityState;
        this.animationSpec = animationSpec;
        this.lastSize = -9223372034707292160L;
        mo0.b(0, 0, 15);
        this.enterCallback = new me1(this, 0);
        this.exitCallback = new me1(this, 1);
    }

    @Override
    public final void O0() {
        // Returns lastSize to the no-recorded-size constant, so the next animated measure uses the
        // freshly measured size as its origin.
        this.lastSize = -9223372034707292160L;
    }

    /**
     * Picks bounds from the enter and exit data. When transition.f() matches PreEnter to Visible
     * the enter value is preferred, otherwise the exit value, and the other one is the fallback.
     * It may return null, which h replaces with us4.k.
     */
    public final j6 resolveTargetBounds() {
        j6 toSubstitute = null;
        if (this.transition.f().b(ge1.PreEnter, ge1.Visible)) {
            c70 enter = this.enterData.a.c;
            if (enter != null && (toSubstitute = enter.a) != null) return toSubstitute;
            c70 exit = this.exitData.a.c;
            if (exit != null) return exit.a;
        } else {
            c70 exit = this.exitData.a.c;
            if (exit != null && (toSubstitute = exit.a) != null) return toSubstitute;
            c70 enter = this.enterData.a.c;
            if (enter != null) return enter.a;
        }
        return toSubstitute;
    }

    @Override
    public final q83 h(r83 p1, k83 p2, long p3) {
        // Bounds are kept only while the current and target states differ. They are resolved once
        // per transition, because a non-null activeBounds is reused.
        if (this.transition.a.n() == this.transition.d.getValue()) {
            this.activeBounds = null;
        } else if (this.activeBounds == null) {
            j6 bounds = this.resolveTargetBounds();
            this.activeBounds = bounds == null ? us4.k : bounds;
        }

        kd1 emptyMap = kd1.f;
        if (p1.x()) {
            r84 placeable = p2.d(p3);
            // Packs placeable.f into the high 32 bits and placeable.g into the low 32 bits. For
            // 100 and 40 this gives 100<<32|40, and t0 gets 100 back from size >> 32 and 40 from
            // the masked low half. The mask stops a negative low value from filling the high bits.
            long size = (long) placeable.f << 32 | placeable.g & 0xffffffffL;
            this.lastSize = size;
            return p1.t0((int) (size >> 32), (int) (0xffffffffL & size), emptyMap, new tc(placeable, 3));
        }

        if ((Boolean) this.visibilityState.b()) {
            he1 spec = this.animationSpec;
            sq5 alphaLazy = spec.a;
            sq5 slideLazy = spec.b;
            xq5 transition = spec.c;
            oe1 enterData = spec.d;
            yq5 enterTransitionState = enterData.a;
            vg1 exitData = spec.e;
            sq5 sizeLazy = spec.f;
            // The alpha and slide animations exist only when the spec supplies the matching slot.
            // Each one gets two ie1 callbacks over the same enter and exit data.
            rq5 alphaAnim = alphaLazy != null ? alphaLazy.a(new ie1(enterData, exitData, 0), new ie1(enterData, exitData, 1)) : null;
            rq5 slideAnim = slideLazy != null ? slideLazy.a(new ie1(enterData, exitData, 2), new ie1(enterData, exitData, 3)) : null;
            kq5 sizeVector;
            // Mirrors resolveTargetBounds: in PreEnter the enter state's d.b is preferred,
            // otherwise the exit one. sizeVector stays null when neither state exists.
            if (transition.a.n() == ge1.PreEnter) {
                bu4 entryState = enterTransitionState.d;
                if (entryState != null) {
                    sizeVector = new kq5(entryState.b);
                } else {
                    bu4 exitState = exitData.a.d;
                    sizeVector = exitState != null ? new kq5(exitState.b) : null;
                }
            } else {
                bu4 exitState = exitData.a.d;
                if (exitState != null) {
                    sizeVector = new kq5(exitState.b);
                } else {
                    bu4 entryState = enterTransitionState.d;
                    sizeVector = entryState != null ? new kq5(entryState.b) : null;
                }
            }
            rq5 sizeAnim = sizeLazy != null ? sizeLazy.a(st0.o, new ee(sizeVector, enterData, exitData, 12)) : null;
            ee animState = new ee(alphaAnim, slideAnim, sizeAnim, 11);

            r84 placeable = p2.d(p3);
            long size = (long) placeable.f << 32 | placeable.g & 0xffffffffL;
            long origin;
            // Uses the recorded size when one exists. After O0, or before any immediate measure,
            // the animation starts from the current measured size.
            if (!p92.a(this.lastSize, -9223372034707292160L)) {
                origin = this.lastSize;
            } else {
                origin = size;
            }

            rq5 enterSizeAnim = null;
            sq5 enterSizeLazy;
            if ((enterSizeLazy = this.enterSlot) != null) {
                enterSizeAnim = enterSizeLazy.a(this.enterCallback, new le1(this, origin, 0));
            }
            // Without enterSlot the measured size is used as is. Either value goes through mo0.d
            // with the incoming constraints p3 before it becomes the laid-out size.
            long enterSize = mo0.d(p3, enterSizeAnim != null ? ((p92) enterSizeAnim.getValue()).a : size);

            sq5 exitSizeLazy = this.exitSlot;
            // A missing exitSlot here, or a missing changeSlot below, contributes an offset of 0.
            long exitOffset = exitSizeLazy != null ? ((h92) exitSizeLazy.a(st0.r, new le1(this, origin, 1)).getValue()).a : 0L;

            long target;
            sq5 moveSlot;
            if ((moveSlot = this.changeSlot) != null) {
                target = ((h92) moveSlot.a(this.exitCallback, new le1(this, origin, 2)).getValue()).a;
            } else {
                target = 0L;
            }

            j6 bounds = this.activeBounds;
            // activeBounds.a receives origin, enterSize and Ltr, and its result is combined with
            // target by h92.d. With no bounds, 0 is used in place of that result.
            long offset = h92.d(bounds != null ? bounds.a(origin, enterSize, jh2.Ltr) : 0L, target);
            return p1.t0((int) (enterSize >> 32), (int) (enterSize & 0xffffffffL), emptyMap,
                    new hv(placeable, offset, exitOffset, animState, 1));
        }

        // Neither immediate nor visible: the child is placed at its own measured size and lastSize
        // is left untouched.
        r84 placeable = p2.d(p3);
        return p1.t0(placeable.f, placeable.g, emptyMap, new tc(placeable, 4));
    }
}
