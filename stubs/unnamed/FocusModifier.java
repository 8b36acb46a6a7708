// Stand-in: Compose's LayoutNode (its modifier node chain and parent) under the renamed name FocusModifier (bundled library code).
package unnamed;

public class FocusModifier {
    /** The layout node's modifier node chain (head..tail). */
    public ModifierNodeChain nodes;
    public FocusModifier parent;

    public FocusModifier parentNode() {
        return this.parent;
    }
}
