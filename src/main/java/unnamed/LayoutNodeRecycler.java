/*
 * A single class that plays several roles, chosen by constructor, through three untyped fields:
 * first, second and current. The roles are a byte array with two strings; three weak hash maps; a
 * context and location manager with an Accumulator; a link in a chain of tracked states; or a
 * cursor over FocusModifier nodes. In the node role, first is the root, second is a stack of
 * earlier nodes, and current is where put, remove, sink and reuse act. accept moves down and up
 * returns. Each method casts the fields to the types of its own role, so using an instance built
 * for another role would fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class LayoutNodeRecycler implements ValueSink {

    public static LayoutNodeRecycler instance;
    public final Object first;
    public final Object second;
    public Object current;

    public LayoutNodeRecycler(final byte[] first, final String second, final String current) {
        this.first = first;
        this.second = second;
        this.current = current;
    }
    
    public LayoutNodeRecycler() {
        this.first = new WeakHashMap();
        this.second = new WeakHashMap();
        this.current = new WeakHashMap();
    }
    
    public LayoutNodeRecycler(final Context context, final LocationManager locationManager) {
        this.current = new Accumulator();
        this.first = context;
        this.second = locationManager;
    }
    
    /**
     * Links to a parent link and starts current at the state's initial value, which
     * hasPendingChanges compares against.
     */
    public LayoutNodeRecycler(final TrackedState state, final LayoutNodeRecycler parent) {
        this.first = state;
        this.second = parent;
        this.current = state.initialValue;
    }
    
    /**
     * The root is both first and the starting current. second is the stack that accept pushes to
     * and up pops from.
     */
    public LayoutNodeRecycler(final FocusModifier node) {
        this.first = node;
        this.second = new ArrayList();
        this.current = node;
    }
    
    public final void release() {
        ((ArrayList) this.second).clear();
        this.current = this.first;
        ((FocusModifier) this.first).removeAll();
    }
    
    @Override
    public final void put(final int index, final Object o) {
        final FocusModifier node = (FocusModifier) o;
        ((FocusModifier) this.current).insertAt(index, node);
    }
    
    public boolean hasPendingChanges() {
        // Compares by reference. A link reports pending changes when the state's value is no
        // longer the stored one, and otherwise asks its parent. The walk ends with false at a link
        // that has no parent. Example: a link whose own value matches still returns true if any
        // ancestor's value has changed.
        if (((FlagState) this.first).getValue() == this.current) {
            final LayoutNodeRecycler parent = (LayoutNodeRecycler) this.second;
            if (parent == null || !parent.hasPendingChanges()) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void accept(final Object o) {
        ((ArrayList) this.second).add(this.current);
        this.current = o;
    }
    
    @Override
    public final void reuse() {
        final FocusModifier node = (FocusModifier) this.current;
        final NodeChain chain = node.nodeChain;
        // Invariants.fail is reached for a node that is not attached. The steps below assume an
        // attached node.
        if (!node.isAttached()) {
            Invariants.fail("onReuse is only expected on attached node");
        }
        final InteropViewHolder holder = node.viewHolder;
        if (holder != null) {
            final View view = holder.view;
            // A view that has left its holder is added back. A view still inside only has its
            // reuse tracker reset.
            if (view.getParent() != holder) {
                holder.addView(view);
            }
            else {
                holder.reuseTracker.reset();
            }
        }
        final SubcompositionState subcompositionState = node.subcompositionState;
        if (subcompositionState != null) {
            subcompositionState.onReuse(false);
        }
        node.reuseRequested = false;
        // A deactivated node only has its flag cleared. Otherwise its attached modifier nodes are
        // reset, run through detach and marked detached.
        if (node.deactivated) {
            node.deactivated = false;
        }
        else {
            ModifierNode tail = node.nodeChain.tail;
            // Three separate passes follow parent links from the tail. Every attached node is
            // reset before any detach lifecycle runs, and every detach runs before any node is
            // marked detached.
            for (ModifierNode modifierNode = tail; modifierNode != null; modifierNode = modifierNode.parent) {
                if (modifierNode.attached) {
                    modifierNode.reset();
                }
            }
            for (ModifierNode modifierNode = tail; modifierNode != null; modifierNode = modifierNode.parent) {
                if (modifierNode.attached) {
                    modifierNode.runDetachLifecycle();
                }
            }
            for (; tail != null; tail = tail.parent) {
                if (tail.attached) {
                    tail.markAsDetached();
                }
            }
        }
        // the node gets a fresh id; the owner's lookup table moves it from the old id
        final int oldSemanticsId = node.semanticsId;
        // The atomic increment gives each reuse an id not handed out before by this counter. The
        // owner's table then drops the old id and registers the node under the new one.
        node.semanticsId = SemanticsIdGenerator.counter.addAndGet(1);
        final NodeOwner owner = node.owner;
        if (owner != null) {
            final AndroidOwnerView ownerView = (AndroidOwnerView) owner;
            ownerView.getLayoutNodes().remove(oldSemanticsId);
            ownerView.getLayoutNodes().set(node.semanticsId, node);
        }
        // Reattaching goes the other way, from head along child links. Every node is marked
        // attached before the chain's attach lifecycle runs.
        for (ModifierNode modifierNode = chain.head; modifierNode != null; modifierNode = modifierNode.child) {
            modifierNode.markAsAttached();
        }
        chain.runAttachLifecycle();
        // Semantics are invalidated only when the chain reports has(8).
        if (chain.has(8)) {
            node.invalidateSemantics();
        }
        FocusModifier.rescheduleRemeasure(node);
        final NodeOwner reusedOwner = node.owner;
        if (reusedOwner != null) {
            final AndroidOwnerView ownerView = (AndroidOwnerView) reusedOwner;
            final AutofillTracker tracker = ownerView.autofillTracker;
            if (tracker != null) {
                final AndroidOwnerView trackerView = tracker.view;
                final PlatformAutofill platformAutofill = tracker.platformAutofill;
                final IntHashSet visibleIds = tracker.visibleIds;
                // The old id leaves the visible set with a not-visible notice, so the tracker
                // never keeps the stale id. The new id is added with a visible notice only when
                // the node's semantics contain the tracked key.
                if (visibleIds.remove(oldSemanticsId)) {
                    platformAutofill.notifyVisibilityChanged(trackerView, oldSemanticsId, false);
                }
                final SemanticsConfig config = node.getSemanticsConfig();
                if (config != null && config.props.contains(SemanticsKeys.trackedKey)) {
                    visibleIds.add(node.semanticsId);
                    platformAutofill.notifyVisibilityChanged(trackerView, node.semanticsId, true);
                }
            }
            ownerView.getRectManager().update(node, true);
        }
    }
    
    @Override
    public final void insertBottomUp(final int index, final Object o) {
        final FocusModifier node = (FocusModifier) o;
    }
    
    @Override
    public final void onEndChanges() {
        // Tells the root's owner view, if there is one, that a batch of changes has finished.
        final NodeOwner owner = ((FocusModifier) this.first).owner;
        if (owner != null) {
            ((AndroidOwnerView) owner).onEndApplyChanges();
        }
    }
    
    @Override
    public final void sink(final int from, final int to, final int count) {
        ((FocusModifier) this.current).move(from, to, count);
    }
    
    @Override
    public final Object getCurrent() {
        return this.current;
    }
    
    @Override
    public final void remove(final int index, final int count) {
        ((FocusModifier) this.current).removeAt(index, count);
    }
    
    @Override
    public final void up() {
        final ArrayList stack = (ArrayList) this.second;
        // Pops the node saved by the most recent accept. With an empty stack, the remove at index
        // -1 throws IndexOutOfBoundsException.
        this.current = stack.remove(stack.size() - 1);
    }
}
