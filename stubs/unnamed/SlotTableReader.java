// Stand-in: Compose runtime's SlotReader as AbstractValueEncoder's leaf walk reads it (bundled library code): five ints a group (key, info, parent, size, data anchor); a node group holds its node in its first slot.
package unnamed;

public class SlotTableReader {
    static final int NODE_BIT = 0x40000000;

    public final int[] groups;
    public final Object[] slots;

    public SlotTableReader(int[] groups, Object[] slots) {
        this.groups = groups;
        this.slots = slots;
    }

    public boolean isNode(int group) {
        return (groups[group * 5 + 1] & NODE_BIT) != 0;
    }

    public Object node(int group) {
        return isNode(group) ? slots[groups[group * 5 + 4]] : null;
    }
}
