/*
 * Keeps a lazily built ScrollableContentNode child plus one delegated node from an EffectSource:
 * rtlTarget when reversed, ltrTarget otherwise. ensureNode attaches the delegate through
 * updateTarget and builds the child once. applyParameters, refreshDirection and reset store new
 * inputs and push them into the existing child through update. activeTarget names the attached
 * delegate: detaching it and setting it to null makes updateTarget choose again, while a detached
 * but non-null one is simply attached again.
 */
package unnamed;

public final class AdaptiveLayoutNode extends DelegatingModifierNode implements LayoutAwareNode, Resettable {
    public ScrollTarget style;
    public Orientation orientation;
    public Holder density;
    public FlingSettings layoutParams;
    public ScrollBehavior2 shape;
    public boolean reversed;
    public boolean rtl;
    public boolean padded;
    public EffectSource ltrTarget;
    public EffectSource rtlTarget;
    public ScrollableContentNode node;
    public EffectFactory lastTarget;
    public Disposable activeTarget;

    @Override
    public final void ensureNode() {
        this.rtl = isRtl();
        updateTarget();
        // The child is built only on the first call; later calls keep it, and changes to its
        // inputs reach it through update.
        if (this.node == null) {
            ScrollableContentNode created = new ScrollableContentNode(this.reversed ? this.rtlTarget : this.ltrTarget, this.shape, this.layoutParams, this.density, this.orientation, this.style, this.padded, this.rtl);
            attachNode(created);
            this.node = created;
        }
    }

    @Override
    public final boolean shouldRetain() {
        return false;
    }

    @Override
    public final void reset() {
        EffectFactory local = (EffectFactory) DelayUtil.valueOf(this, EffectFactoryKey.local);
        if (!Checks.areEqual(local, this.lastTarget)) {
            this.lastTarget = local;
            // rtlTarget is dropped and the old delegate detached before updateTarget runs, so the
            // delegate is chosen afresh rather than re-attached.
            this.rtlTarget = null;
            if (this.activeTarget != null) {
                detachNode(this.activeTarget);
            }
            this.activeTarget = null;
            updateTarget();
            ScrollableContentNode current = this.node;
            if (current != null) {
                current.update(this.reversed ? this.rtlTarget : this.ltrTarget, this.shape, this.layoutParams, this.density, this.orientation, this.style, this.padded, this.rtl);
            }
        }
    }

    @Override
    public final void onReset() {
        // activeTarget is left set here, so a later updateTarget takes its else branch and
        // attaches this same node again.
        if (this.activeTarget != null) {
            detachNode(this.activeTarget);
        }
    }

    @Override
    public final void refreshDirection() {
        boolean rtl = isRtl();
        // Only a change in the isRtl result triggers work; applyParameters is then called with the
        // current values so that it recomputes rtl and passes it to the child.
        if (this.rtl != rtl) {
            this.rtl = rtl;
            applyParameters(this.reversed ? this.rtlTarget : this.ltrTarget, this.shape, this.layoutParams, this.density, this.orientation, this.style, this.reversed, this.padded);
        }
    }

    // true unless the layout runs right-to-left on a horizontal axis
    public final boolean isRtl() {
        LayoutDirection layoutDirection = this.attached ? Layout2.requireLayoutNode(this).layoutDirection : LayoutDirection.Ltr;
        Orientation orientation = this.orientation;
        return layoutDirection != LayoutDirection.Rtl || orientation == Orientation.Vertical;
    }

    public final void updateTarget() {
        if (this.activeTarget == null) {
            if (this.reversed) {
                TableInfoReader.observe(this, new ReadObserverBlock(2, this));
            }
            EffectSource target = this.reversed ? this.rtlTarget : this.ltrTarget;
            // A null target, or one whose node is already attached, leaves activeTarget null, so
            // the next call tries again.
            if (target != null && !target.modifierNode.node.attached) {
                attachNode(target.modifierNode);
                this.activeTarget = target.modifierNode;
            }
        } else if (!((ModifierNodeBase) this.activeTarget).node.attached) {
            attachNode((ModifierNodeBase) this.activeTarget);
        }
    }

    public final void applyParameters(EffectSource source, ScrollBehavior2 shape, FlingSettings params, Holder density, Orientation orientation, ScrollTarget style, boolean reversed, boolean padded) {
        this.style = style;
        this.orientation = orientation;
        boolean needsLocalUpdate = false;
        if (this.reversed != reversed) {
            this.reversed = reversed;
            needsLocalUpdate = true;
        }
        boolean targetChanged = false;
        if (!Checks.areEqual(this.ltrTarget, source)) {
            this.ltrTarget = source;
            targetChanged = true;
        }
        // When reversed, ltrTarget is not the delegate in use, so a change to it alone needs no
        // re-attach; a flip of reversed always needs one.
        if (needsLocalUpdate || (targetChanged && !reversed)) {
            if (this.activeTarget != null) {
                detachNode(this.activeTarget);
            }
            this.activeTarget = null;
            updateTarget();
        }
        this.padded = padded;
        this.layoutParams = params;
        this.density = density;
        this.shape = shape;
        // rtl is recomputed only after orientation is stored, because isRtl reads
        // this.orientation: a vertical orientation, or a node that is not attached, yields true.
        this.rtl = isRtl();
        ScrollableContentNode current = this.node;
        if (current != null) {
            current.update(this.reversed ? this.rtlTarget : this.ltrTarget, shape, params, density, orientation, style, padded, this.rtl);
        }
    }
}
