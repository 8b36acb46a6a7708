// Stand-in: Compose's Modifier.Node under the readable name ModifierNodeBase (bundled library code); see dk3.
package unnamed;

public abstract class ModifierNodeBase extends dk3 implements Disposable {
    /** The node itself (Modifier.Node.node), and its neighbours in the node chain. */
    public ModifierNodeBase node = this;
    public ModifierNodeBase parent;
    public ModifierNodeBase child;
    /** The node kinds this node is (kindSet) and the kinds of it and the nodes after it (aggregateChildKindSet), as bits. */
    public int kindSet;
    public int aggregateChildKindSet;
    /** The layout node and coordinates the node sits in; the stand-in attaches no nodes, so both stay null. */
    public FocusModifier layoutNode;
    public NodeCoordinates coordinates;
    /** isAttached as the tree's node files read it; the stand-in attaches no nodes, so it stays false. */
    public boolean attached;

    /**
     * The node's end as a DelegatableNode, which the tree's files call Disposable (DisposableValueSupplier, a delegating node's
     * detachNode): it is detached.
     */
    @Override
    public void dispose() {
        onDetach();
    }

    /** Modifier.Node.coroutineScope: an attached node's scope (the stand-in attaches no nodes). */
    public kotlinx.coroutines.CoroutineScope getCoroutineScope() {
        throw new IllegalStateException("Cannot obtain a coroutine scope: the Modifier.Node is not attached");
    }

    public boolean shouldAutoInvalidate() {
        return L0();
    }

    @Override
    public dk3 getF() {
        return node;
    }

    @Override
    public int getH() {
        return kindSet;
    }

    @Override
    public int getI() {
        return aggregateChildKindSet;
    }

    @Override
    public dk3 getK() {
        return child;
    }
}
