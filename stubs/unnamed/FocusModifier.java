// Stand-in: Compose's LayoutNode (its modifier node chain and parent) under the renamed name FocusModifier (bundled library code).
// As the UI applier (LayoutNodeRecycler) edits it: its children, node chain, owner, semantics id and reuse flags. The stand-in
// renderer lays out plain views, so its layout nodes are only these values.
package unnamed;

import java.util.ArrayList;

public class FocusModifier {
    /** The layout node's modifier node chain (head..tail). */
    public ModifierNodeChain nodes;
    public FocusModifier parent;

    public final ArrayList<FocusModifier> children = new ArrayList<>();
    public final NodeChain nodeChain = new NodeChain();
    public NodeOwner owner;
    public InteropViewHolder viewHolder;
    public SubcompositionState subcompositionState;
    public boolean reuseRequested;
    public boolean deactivated;
    public int semanticsId = SemanticsIdGenerator.counter.addAndGet(1);
    public SemanticsConfig semanticsConfig;
    public boolean semanticsInvalidated;
    public boolean measurePending;
    /** The layout node's layout direction (Ltr until a layout sets it). */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public FocusModifier parentNode() {
        return this.parent;
    }

    public boolean isAttached() {
        return owner != null;
    }

    public void insertAt(int index, FocusModifier child) {
        child.parent = this;
        children.add(index, child);
    }

    public void removeAt(int index, int count) {
        for (int i = index + count - 1; i >= index; i--) {
            children.remove(i).parent = null;
        }
    }

    /** move(from, to, count): count children from from to to (to counted before the move, as Compose's applier does). */
    public void move(int from, int to, int count) {
        if (from == to) {
            return;
        }
        ArrayList<FocusModifier> moved = new ArrayList<>(children.subList(from, from + count));
        children.subList(from, from + count).clear();
        int destination = from > to ? to : to - count;
        children.addAll(destination, moved);
    }

    public void removeAll() {
        for (FocusModifier child : children) {
            child.parent = null;
        }
        children.clear();
    }

    public SemanticsConfig getSemanticsConfig() {
        return semanticsConfig;
    }

    public void invalidateSemantics() {
        semanticsInvalidated = true;
    }

    public static void rescheduleRemeasure(FocusModifier node) {
        node.measurePending = true;
    }
}
