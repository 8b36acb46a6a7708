// Stand-in: Compose's Modifier.Node under the readable name ModifierNodeBase (bundled library code); see dk3.
package unnamed;

public abstract class ModifierNodeBase extends dk3 {
    /** The node itself (Modifier.Node.node), and its neighbours in the node chain. */
    public ModifierNodeBase node = this;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;

    public boolean shouldAutoInvalidate() {
        return L0();
    }
}
