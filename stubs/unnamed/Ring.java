// Stand-in: Compose runtime's SlotWriter as AbstractValueEncoder's slot reset reads it (bundled library code): the slots and the address of a slot index. Other roles of the name add their members.
package unnamed;

public class Ring {
    public Object[] slots = new Object[0];

    public int slotIndex(int index) {
        return index;
    }
}
