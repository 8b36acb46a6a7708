// Stand-in: Compose's ScrollableNode under the name ScrollableContentNode (bundled library code): the scroll parameters a
// scrolling container hands it (overscroll effect, bring-into-view spec, fling behavior, interaction source, orientation,
// state, enabled, reverse direction). The stand-in renderer delivers no pointer events, so it only keeps them.
package unnamed;

public final class ScrollableContentNode extends DelegatingModifierNode {
    public EffectSource overscrollEffect;
    public ScrollBehavior2 bringIntoViewSpec;
    public FlingSettings flingBehavior;
    public Holder interactionSource;
    public Orientation orientation;
    public ScrollTarget state;
    public boolean enabled;
    public boolean reverseDirection;

    public ScrollableContentNode(EffectSource overscrollEffect, ScrollBehavior2 bringIntoViewSpec, FlingSettings flingBehavior,
                                 Holder interactionSource, Orientation orientation, ScrollTarget state, boolean enabled,
                                 boolean reverseDirection) {
        update(overscrollEffect, bringIntoViewSpec, flingBehavior, interactionSource, orientation, state, enabled, reverseDirection);
    }

    public void update(EffectSource overscrollEffect, ScrollBehavior2 bringIntoViewSpec, FlingSettings flingBehavior,
                       Holder interactionSource, Orientation orientation, ScrollTarget state, boolean enabled,
                       boolean reverseDirection) {
        this.overscrollEffect = overscrollEffect;
        this.bringIntoViewSpec = bringIntoViewSpec;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
