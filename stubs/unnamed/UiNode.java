// Stand-in: ComposeUiNode.Companion under the readable holder UiNode (bundled library code); its members are NodeCompanion's.
// Merged name: Exceptions.kt also uses UiNode as Compose's Modifier.Node (kind bits, child chain, attach state).
package unnamed;

public class UiNode extends NodeCompanion {
    public int kindSet;
    public int aggregateKindSet;
    public UiNode child;
    public UiNode parent;
    public boolean isAttached;

    protected UiNode() {
    }

    /** Modifier.Node.node: the node itself. */
    public final UiNode getNode() {
        return this;
    }
}
