// Stand-in (Compose runtime): one group of the composer's slot list: its key, its slots and child groups in order, and what it holds (node, restart scope, provided locals).
package standin.compose;

import java.util.ArrayList;

public final class SlotGroup {
    public final int key;
    public final Object dataKey;
    public SlotGroup parent;
    /** Remembered values and child groups (SlotGroup), in the order the composition visits them. */
    public final ArrayList<Object> entries = new ArrayList<>();
    public boolean isNode;
    public Node node;
    public unnamed.tj4 scope;
    /** The composition-local map in force inside this group (provider groups and the root). */
    public LocalMapImpl locals;

    public SlotGroup(int key, Object dataKey, SlotGroup parent) {
        this.key = key;
        this.dataKey = dataKey;
        this.parent = parent;
    }

    /** How many nodes this group puts into its nearest node ancestor. */
    public int nodeCount() {
        if (isNode) {
            return 1;
        }
        return nodeCount(0, entries.size());
    }

    public int nodeCount(int from, int to) {
        int n = 0;
        for (int i = from; i < to; i++) {
            Object e = entries.get(i);
            if (e instanceof SlotGroup) {
                n += ((SlotGroup) e).nodeCount();
            }
        }
        return n;
    }

    /** Nodes of this (node) group's subtree that come before target; -1 when target is not below. */
    public int nodesBefore(SlotGroup target) {
        int[] count = {0};
        return walk(this, target, count) ? count[0] : -1;
    }

    private static boolean walk(SlotGroup g, SlotGroup target, int[] count) {
        for (Object e : g.entries) {
            if (e == target) {
                return true;
            }
            if (e instanceof SlotGroup) {
                SlotGroup c = (SlotGroup) e;
                if (c.isNode) {
                    count[0]++;
                } else if (walk(c, target, count)) {
                    return true;
                }
            }
        }
        return false;
    }

    public int depth() {
        int d = 0;
        for (SlotGroup g = parent; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    public boolean attachedTo(SlotGroup root) {
        SlotGroup g = this;
        while (g.parent != null) {
            if (!g.parent.entries.contains(g)) {
                return false;
            }
            g = g.parent;
        }
        return g == root;
    }
}
