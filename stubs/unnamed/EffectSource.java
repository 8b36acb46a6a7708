// Stand-in: Compose's OverscrollEffect as a scrolling container attaches it (its node), under the name EffectSource (bundled
// library code): one za.
package unnamed;

public class EffectSource extends za {
    /** The effect's node (OverscrollEffect.node), delegated to by the container while it shows the effect. */
    public ModifierNodeBase modifierNode;

    public EffectSource(ModifierNodeBase modifierNode) {
        this.modifierNode = modifierNode;
    }
}
