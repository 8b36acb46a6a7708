// Stand-in: Compose's ComposerImpl under the renamed name qr1 (bundled library code): a slot list of groups with remembered values, restart scopes that recompose on the main looper when a state they read changes, composition locals, and the applier that builds the node tree. Composer, UiComposer and ComposeContext extend it; the readable spellings hand on to the obfuscated ones.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import standin.compose.LocalMapImpl;
import standin.compose.Node;
import standin.compose.SlotGroup;

public class qr1 implements standin.compose.NodeComposer {
    /** Composer.Empty: what rememberedValue returns for a slot not written yet. */
    public static final Object EMPTY = standin.compose.Runtime.EMPTY;
    private static final int ROOT_KEY = 100;
    private static final int NODE_KEY = 125;
    private static final int DEFAULTS_KEY = -127;
    private static final int PROVIDER_KEY = 201;

    /** inserting: the current group is new in this pass, so remembered values read as EMPTY. */
    public boolean S;
    public boolean inserting;
    /** compositeKeyHashCode of the current group. */
    public long T;
    /** childrenComposing. */
    public int A;
    /**
     * ComposerImpl's private slot-writer fields that the tree's runtime code (StateMachine case 14,
     * insertMovableContentGuarded) swaps: the stand-in keeps its own slot list and never reads them.
     */
    public WriterState M = new WriterState();
    public LocalValues G;
    public int[] o;
    public PendingChanges v;

    private static final class Frame {
        final SlotGroup group;
        int cursor;
        final boolean inserting;
        LocalMapImpl locals;
        boolean providersInvalid;
        final long keyHash;
        int lastSlot = -1;

        Frame(SlotGroup group, int cursor, boolean inserting, LocalMapImpl locals, boolean providersInvalid, long keyHash) {
            this.group = group;
            this.cursor = cursor;
            this.inserting = inserting;
            this.locals = locals;
            this.providersInvalid = providersInvalid;
            this.keyHash = keyHash;
        }
    }

    private static final class NodeFrame {
        final Node node;
        int index;

        NodeFrame(Node node, int index) {
            this.node = node;
            this.index = index;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<NodeFrame> nodes = new ArrayDeque<>();
    private final ArrayDeque<tj4> scopes = new ArrayDeque<>();
    private final LinkedHashSet<tj4> invalid = new LinkedHashSet<>();
    private final standin.compose.ScopeObserverList observers = new standin.compose.ScopeObserverList();
    private Frame cur;
    private SlotGroup root;
    private Object content;
    private boolean composing;
    private boolean scheduled;
    private boolean forceAll;

    public qr1() {
    }

    // ---- composition root and recomposition ----

    /** Composes content (a composable lambda taking (composer, changed)) into rootNode. */
    public void setContent(Node rootNode, Object content, LocalMapImpl rootLocals) {
        if (root == null) {
            root = new SlotGroup(0, null, null);
            root.isNode = true;
        }
        root.node = rootNode;
        root.locals = rootLocals;
        this.content = content;
        forceAll = true;
        try {
            composeRoot();
        } finally {
            forceAll = false;
        }
        finishPass();
    }

    private void composeRoot() {
        Consumer<Object> old = begin();
        try {
            nodes.push(new NodeFrame(root.node, 0));
            cur = new Frame(root, 0, false, root.locals, false, 0L);
            frames.push(cur);
            syncInserting();
            a0(ROOT_KEY);
            if (content != null) {
                standin.compose.Runtime.invoke(content, this, 0);
            }
            p(false);
            removeEntries(root, cur.cursor, root.entries.size());
        } finally {
            end(old);
        }
    }

    private Consumer<Object> begin() {
        composing = true;
        frames.clear();
        nodes.clear();
        scopes.clear();
        return standin.compose.Runtime.observeReads(this::onRead);
    }

    private void end(Consumer<Object> old) {
        standin.compose.Runtime.restoreReads(old);
        frames.clear();
        nodes.clear();
        scopes.clear();
        cur = null;
        composing = false;
        syncInserting();
    }

    private void onRead(Object state) {
        tj4 scope = scopes.peek();
        if (scope != null) {
            standin.compose.Runtime.recordRead(state, scope);
        }
    }

    /** A scope read a state that changed: recompose it on the main looper. */
    public void invalidate(tj4 scope) {
        synchronized (invalid) {
            scope.invalid = true;
            invalid.add(scope);
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        // Also while composing: the post runs after this pass, else the flag would stay set and stall every later write.
        handler.post(this::recompose);
    }

    /** Recomposes the whole content on the main looper (for a change no restart scope saw). */
    public void invalidateAll() {
        handler.post(() -> {
            if (composing || root == null) {
                return;
            }
            forceAll = true;
            try {
                composeRoot();
            } finally {
                forceAll = false;
            }
            finishPass();
        });
    }

    /** Recomposes every invalid scope (outermost first), then applies the changes. */
    public void recompose() {
        synchronized (invalid) {
            scheduled = false;
        }
        if (composing || root == null) {
            return;
        }
        while (true) {
            tj4 next = null;
            synchronized (invalid) {
                for (java.util.Iterator<tj4> it = invalid.iterator(); it.hasNext(); ) {
                    tj4 s = it.next();
                    if (s.released || s.group == null || !s.group.attachedTo(root)) {
                        it.remove();
                        s.invalid = false;
                    } else if (next == null || s.group.depth() < next.group.depth()) {
                        next = s;
                    }
                }
                if (next != null) {
                    invalid.remove(next);
                }
            }
            if (next == null) {
                break;
            }
            recomposeScope(next);
        }
        finishPass();
    }

    private void recomposeScope(tj4 scope) {
        Object block = scope.restartBlock();
        if (block == null) {
            for (SlotGroup g = scope.group.parent; g != null; g = g.parent) {
                if (g.scope != null && !g.scope.released && g.scope.restartBlock() != null) {
                    scope.invalid = true;
                    recomposeScope(g.scope);
                    return;
                }
            }
            composeRoot();
            return;
        }
        scope.invalid = true;
        SlotGroup group = scope.group;
        SlotGroup parent = group.parent;
        Consumer<Object> old = begin();
        try {
            SlotGroup nodeGroup = parent;
            while (!nodeGroup.isNode) {
                nodeGroup = nodeGroup.parent;
            }
            nodes.push(new NodeFrame(nodeGroup.node, Math.max(0, nodeGroup.nodesBefore(group))));
            LocalMapImpl locals = null;
            for (SlotGroup g = parent; g != null && locals == null; g = g.parent) {
                locals = g.locals;
            }
            int at = parent.entries.indexOf(group);
            cur = new Frame(parent, at, false, locals, false, 0L);
            frames.push(cur);
            syncInserting();
            standin.compose.Runtime.invoke(block, this, 1);
            // The block started another group than the old one: the old one leaves the composition.
            if (cur.cursor < parent.entries.size() && parent.entries.get(cur.cursor) == group) {
                removeEntries(parent, cur.cursor, cur.cursor + 1);
            }
        } finally {
            end(old);
        }
    }

    private void finishPass() {
        observers.dispatch();
        if (root != null && root.node != null) {
            root.node.onEndChanges();
        }
    }

    // ---- groups ----

    private void syncInserting() {
        boolean ins = cur != null && cur.inserting;
        S = ins;
        inserting = ins;
    }

    private void startGroup(int key, Object dataKey, boolean isNode, boolean movable) {
        Frame f = cur;
        SlotGroup g = null;
        ArrayList<Object> entries = f.group.entries;
        if (!f.inserting) {
            if (movable) {
                for (int i = f.cursor; i < entries.size(); i++) {
                    Object e = entries.get(i);
                    if (e instanceof SlotGroup && ((SlotGroup) e).key == key && Objects.equals(((SlotGroup) e).dataKey, dataKey)) {
                        g = (SlotGroup) e;
                        if (i > f.cursor) {
                            moveNodes(f, i);
                        }
                        break;
                    }
                }
            } else if (f.cursor < entries.size()) {
                Object e = entries.get(f.cursor);
                if (e instanceof SlotGroup && ((SlotGroup) e).key == key && ((SlotGroup) e).isNode == isNode
                        && Objects.equals(((SlotGroup) e).dataKey, dataKey)) {
                    g = (SlotGroup) e;
                } else if (e instanceof SlotGroup) {
                    // Another group stands here: the new one replaces it, as the toolkit does, so the groups after it keep their state.
                    removeEntries(f.group, f.cursor, f.cursor + 1);
                }
            }
        }
        boolean fresh = g == null;
        if (fresh) {
            g = new SlotGroup(key, dataKey, f.group);
            g.isNode = isNode;
            entries.add(f.cursor, g);
        }
        f.cursor++;
        f.lastSlot = -1;
        long hash = Long.rotateLeft(f.keyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        cur = new Frame(g, 0, f.inserting || fresh, f.locals, f.providersInvalid, hash);
        frames.push(cur);
        T = hash;
        syncInserting();
    }

    /** A movable group at index from moves to the cursor of f: its nodes move ahead of the nodes it passes. */
    private void moveNodes(Frame f, int from) {
        ArrayList<Object> entries = f.group.entries;
        SlotGroup moved = (SlotGroup) entries.get(from);
        int count = moved.nodeCount();
        int passed = f.group.nodeCount(f.cursor, from);
        entries.remove(from);
        entries.add(f.cursor, moved);
        NodeFrame nf = nodes.peek();
        if (count > 0 && passed > 0 && nf != null) {
            nf.node.move(nf.index + passed, nf.index, count);
        }
    }

    private void closeGroup(boolean isNode) {
        Frame f = frames.pop();
        removeEntries(f.group, f.cursor, f.group.entries.size());
        if (isNode || f.group.isNode) {
            nodes.pop();
        }
        cur = frames.peek();
        if (cur != null) {
            T = cur.keyHash;
        }
        syncInserting();
    }

    /** Entries [from, to) of group were not visited in this pass: they leave the composition. */
    private void removeEntries(SlotGroup group, int from, int to) {
        if (from >= to) {
            return;
        }
        int count = group.nodeCount(from, to);
        NodeFrame nf = nodes.peek();
        if (count > 0 && nf != null) {
            nf.node.removeAt(nf.index, count);
        }
        ArrayList<Object> removed = new ArrayList<>(group.entries.subList(from, to));
        group.entries.subList(from, to).clear();
        for (Object e : removed) {
            dispose(e);
        }
    }

    private void dispose(Object e) {
        if (e instanceof SlotGroup) {
            SlotGroup g = (SlotGroup) e;
            if (g.scope != null) {
                g.scope.c();
            }
            for (Object c : g.entries) {
                dispose(c);
            }
        } else if (e instanceof ScopeObserver) {
            observers.forgotten.add((ScopeObserver) e);
        }
    }

    // ---- the obfuscated spellings: the implementation ----

    /** rememberedValue. */
    public Object O() {
        Frame f = cur;
        if (f.inserting) {
            f.lastSlot = -1;
            return EMPTY;
        }
        if (f.cursor < f.group.entries.size() && !(f.group.entries.get(f.cursor) instanceof SlotGroup)) {
            f.lastSlot = f.cursor;
            return f.group.entries.get(f.cursor++);
        }
        f.lastSlot = -1;
        return EMPTY;
    }

    /** updateRememberedValue. */
    public void k0(Object value) {
        Object old = writeSlot0(value);
        if (old != value) {
            if (old instanceof ScopeObserver) {
                observers.forgotten.add((ScopeObserver) old);
            }
            if (value instanceof ScopeObserver) {
                observers.remembered.add((ScopeObserver) value);
            }
        }
    }

    private Object writeSlot0(Object value) {
        Frame f = cur;
        Object old = EMPTY;
        if (f.lastSlot >= 0) {
            old = f.group.entries.set(f.lastSlot, value);
        } else {
            f.group.entries.add(f.cursor++, value);
        }
        f.lastSlot = -1;
        return old;
    }

    /** end(isNode): endReplaceGroup / endGroup, or endNode when true. */
    public void p(boolean isNode) {
        closeGroup(isNode);
    }

    /** changedInstance. */
    public boolean h(Object value) {
        Object old = compared(O());
        if (old == EMPTY || old != value) {
            writeSlot0(value instanceof ScopeObserver ? new Compared(value) : value);
            return true;
        }
        return false;
    }

    /** changed. */
    public boolean f(Object value) {
        Object old = compared(O());
        if (old == EMPTY || !Objects.equals(old, value)) {
            writeSlot0(value instanceof ScopeObserver ? new Compared(value) : value);
            return true;
        }
        return false;
    }

    /** A value changed() keeps only to compare (as the toolkit does, it is not remembered: its group's removal does not forget it). */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    private static Object compared(Object slot) {
        return slot instanceof Compared ? ((Compared) slot).value : slot;
    }

    public boolean g(boolean value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean c(float value) {
        return f(value);
    }

    public boolean changed(double value) {
        return f(value);
    }

    /** startReplaceGroup. */
    public void a0(int key) {
        startGroup(key, null, false, false);
    }

    /** startMovableGroup (the key composable). */
    public void Y(int key, Object dataKey) {
        startGroup(key, dataKey, false, true);
    }

    /** skipToGroupEnd: the rest of the current group stays as it is. */
    public void U() {
        Frame f = cur;
        int n = f.group.nodeCount(f.cursor, f.group.entries.size());
        NodeFrame nf = nodes.peek();
        if (nf != null) {
            nf.index += n;
        }
        f.cursor = f.group.entries.size();
        f.lastSlot = -1;
    }

    /** shouldExecute(parametersChanged, flags), arguments in the order the callers pass them. */
    public boolean R(int flags, boolean parametersChanged) {
        return parametersChanged || !D();
    }

    /** getSkipping. */
    public boolean D() {
        if (cur == null || cur.inserting || cur.providersInvalid || forceAll) {
            return false;
        }
        tj4 scope = scopes.peek();
        return scope == null || !scope.requiresRecompose;
    }

    /** consume(local). */
    public Object j(LocalKey key) {
        return cur.locals.get(key);
    }

    /** startReusableNode / startNode. */
    public void e0() {
        startGroup(NODE_KEY, null, true, false);
    }

    /** createNode(factory): the new node goes into its parent at its place. */
    public void k(Function0 factory) {
        Node node = (Node) factory.invoke();
        cur.group.node = node;
        NodeFrame parent = nodes.peek();
        parent.node.insertAt(parent.index++, node);
        nodes.push(new NodeFrame(node, 0));
    }

    /** useNode: the node of the group being recomposed. */
    public void n0() {
        NodeFrame parent = nodes.peek();
        parent.index++;
        nodes.push(new NodeFrame(cur.group.node, 0));
    }

    /** Updater.set's apply: calls setter(currentNode, value). */
    public void apply(Object value, Function2 setter) {
        setter.invoke(nodes.peek().node, value);
    }

    /** The node the current node group holds. */
    public Node currentNode() {
        return nodes.peek().node;
    }

    /** getCurrentCompositionLocalMap. */
    public LocalsMap l() {
        return cur.locals;
    }

    /** getCurrentCompositionLocalMap (second spelling). */
    public LocalsMap y() {
        return l();
    }

    /** getInserting. */
    public boolean C() {
        return S;
    }

    // The inspector's view (DispatchTask3 kind 14: the slot values of the group holding a node). This
    // composer keeps its groups in a list, not in a slot table: c is an empty table, H() adds no values
    // and C holds no data.
    public final q75 c = new q75();
    public Object C;

    public java.util.List H() {
        return java.util.Collections.emptyList();
    }

    /** endReplaceGroup (end(false)). */
    public void s() {
        p(false);
    }

    /** endNode (end(true)). */
    public void r() {
        p(true);
    }

    /** getRecomposeScope: the current restart group's scope (currentRecomposeScope). */
    public tj4 z() {
        return currentScope();
    }

    /** endRestartGroup: the scope, to which the caller writes its restart block. */
    public Releasable t() {
        tj4 scope = scopes.pop();
        scope.requiresRecompose = false;
        closeGroup(false);
        return (Releasable) scope;
    }

    /** startRestartGroup. */
    public qr1 c0(int key) {
        startGroup(key, null, false, false);
        tj4 scope = cur.group.scope;
        if (scope == null || scope.released) {
            scope = new Releasable(this);
            cur.group.scope = scope;
            scope.group = cur.group;
        }
        synchronized (invalid) {
            scope.requiresRecompose = scope.invalid;
            scope.invalid = false;
            invalid.remove(scope);
        }
        scopes.push(scope);
        return this;
    }

    /** The restart scope composing now. */
    public tj4 currentScope() {
        return scopes.peek();
    }

    /** startDefaults. */
    public void W() {
        startGroup(DEFAULTS_KEY, null, false, false);
    }

    /** endDefaults. */
    public void q() {
        closeGroup(false);
    }

    /** getDefaultsInvalid. */
    public boolean A() {
        return cur.providersInvalid || forceAll;
    }

    /** startProviders: the locals inside are the current ones plus values. */
    public void startProviders(ProvidedValue[] values) {
        startGroup(PROVIDER_KEY, null, false, false);
        LocalMapImpl next = cur.locals.plus(values);
        LocalMapImpl old = cur.group.locals;
        if (!cur.inserting && (old == null || !old.equals(next))) {
            cur.providersInvalid = true;
        }
        cur.group.locals = next;
        cur.locals = next;
    }

    public void endProviders() {
        closeGroup(false);
    }

    /** Runs a SideEffect after the pass applies. */
    public void recordSideEffect(Runnable effect) {
        observers.sideEffects.add(effect);
    }

    // ---- NodeComposer (the layout stand-in's emit calls) ----

    @Override
    public void startNode(Function0 factory) {
        e0();
        if (S) {
            k(factory);
        } else {
            n0();
        }
    }

    @Override
    public void setNode(Function2 setter, Object value) {
        standin.compose.Runtime.set(this, value, setter);
    }

    @Override
    public void endNode() {
        p(true);
    }

    @Override
    public void startGroup(int key) {
        a0(key);
    }

    @Override
    public void endGroup() {
        p(false);
    }

    // ---- readable spellings ----

    public Object rememberedValue() {
        return O();
    }

    public Object nextSlot() {
        return O();
    }

    public Object readSlot() {
        return O();
    }

    public void updateRememberedValue(Object value) {
        k0(value);
    }

    public void writeSlot(Object value) {
        k0(value);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void end(boolean isNode) {
        p(isNode);
    }

    public void endNodeGroup(boolean isNode) {
        p(isNode);
    }

    public boolean changedInstance(Object value) {
        return h(value);
    }

    public boolean changed(Object value) {
        return f(value);
    }

    public boolean changed(boolean value) {
        return f(value);
    }

    public boolean changed(int value) {
        return f(value);
    }

    public boolean changed(long value) {
        return f(value);
    }

    public boolean changed(float value) {
        return f(value);
    }

    public boolean changedBoolean(boolean value) {
        return f(value);
    }

    public boolean changedFloat(float value) {
        return f(value);
    }

    public boolean changedInt(int value) {
        return f(value);
    }

    public boolean changedLong(long value) {
        return f(value);
    }

    public void startReplaceGroup(int key) {
        a0(key);
    }

    public void startReplaceableGroup(int key) {
        a0(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        Y(key, dataKey);
    }

    public void skipToGroupEnd() {
        U();
    }

    public void skipToEnd() {
        U();
    }

    public void skipCurrentGroup() {
        U();
    }

    public void skipGroup() {
        U();
    }

    public void skip() {
        U();
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public boolean shouldExecute(boolean parametersChanged, int flags) {
        return R(flags, parametersChanged);
    }

    public boolean shouldRun(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public boolean shouldCompose(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public boolean shouldRender(int flags, boolean parametersChanged) {
        return R(flags, parametersChanged);
    }

    public boolean getSkipping() {
        return D();
    }

    public boolean isSkipping() {
        return D();
    }

    public Object consume(LocalKey key) {
        return j(key);
    }

    public void startReusableNode() {
        e0();
    }

    public void startNode() {
        e0();
    }

    public void beginNode() {
        e0();
    }

    public void createNode(Function0 factory) {
        k(factory);
    }

    public void useNode() {
        n0();
    }

    public void reuseNode() {
        n0();
    }

    public LocalsMap getCurrentCompositionLocalMap() {
        return l();
    }

    public LocalsMap currentCompositionLocalMap() {
        return l();
    }

    public LocalsMap currentLocals() {
        return l();
    }

    public LocalsMap currentLocalMap() {
        return l();
    }

    public LocalsMap getCompositionContext() {
        return l();
    }

    public Releasable endRestartGroup() {
        return t();
    }

    public qr1 startRestartGroup(int key) {
        return c0(key);
    }

    public void startDefaults() {
        W();
    }

    public void endDefaults() {
        q();
    }

    public boolean getDefaultsInvalid() {
        return A();
    }

    public boolean defaultsInvalid() {
        return A();
    }

    public boolean skipping() {
        return getSkipping();
    }

    public long getCompositeKeyHashCode() {
        return T;
    }
}
