// Stand-in: Compose's SlotReader under the renamed name p75 (bundled library code): b = the group fields (stride 5), c = group count, e = slot count; l(group) = isNode, n(group) = node, h(group, slot) = slot value, c() = close.
package unnamed;

public class p75 {
    public final int[] b;
    public final int c;
    public final int e;
    public final Object[] slots;
    public final Object[] nodes;
    public boolean closed;

    public p75(int[] groups, int groupCount, Object[] slots, Object[] nodes) {
        this.b = groups;
        this.c = groupCount;
        this.slots = slots;
        this.e = slots.length;
        this.nodes = nodes;
    }

    public final boolean l(int group) {
        return nodes[group] != null;
    }

    public final Object n(int group) {
        return nodes[group];
    }

    public final Object h(int group, int slot) {
        return slots[b[group * 5 + 4] + slot];
    }

    public final void c() {
        closed = true;
    }
}
