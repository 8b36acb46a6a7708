// Stand-in: Compose runtime's SlotWriter as the change-list operations read it (bundled library code): the slots, the groups' slot starts and the addresses of an index. Other roles of the name add their members.
package unnamed;

public class Ring {
    public Object[] slots = new Object[0];

    public int slotIndex(int index) {
        return index;
    }

    /** The writer's current group (the group-move path of StateMachine case 25). */
    public int current;

    /** An anchor's group index: a negative location counts from the end of the slots. */
    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location >= 0 ? anchor.location : slots.length + anchor.location;
    }

    /** Moves the current group by a distance. */
    public void skip(int distance) {
        current += distance;
    }

    /** ensureStarted(index), as DefaultStage spells it: the writer's group bookkeeping is not in the tree. */
    public void seek(int index) {
        throw new UnsupportedOperationException("Ring.seek: body not in the tree");
    }

    /** The parent group, the first slot of each group (by address) and the slot cursor. */
    public int parent;
    public int[] groups = new int[0];
    public int currentSlot;

    /** The stand-in keeps no gap in the group or slot arrays: an index is its address. */
    public int groupAddress(int index) {
        return index;
    }

    public int slotAddress(int index) {
        return index;
    }

    /** The first slot of the group at address (the slots' end past the last group). */
    public int slotStart(int[] groups, int address) {
        return address < groups.length ? groups[address] : slots.length;
    }

    /** The end of the slots before the group at address (its start, as a group's slots end where the next begins). */
    public int slotEnd(int[] groups, int address) {
        return slotStart(groups, address);
    }

    /** Removes count slots from start; the groups after group start that many slots earlier. */
    public void removeSlots(int start, int count, int group) {
        Object[] kept = new Object[slots.length - count];
        System.arraycopy(slots, 0, kept, 0, start);
        System.arraycopy(slots, start + count, kept, start, slots.length - start - count);
        slots = kept;
        for (int address = group + 1; address < groups.length; address++) {
            groups[address] -= count;
        }
    }

    /** The writer's sizes as ResetOperation resets them. */
    public int insertingCount;
    public int headIndex;
    public int tailIndex;
    public int capacity;
    public int size;
    public int modCount;
    public int pendingCount;

    /** The room in the slot array. */
    public int availableSpace() {
        return slots.length;
    }

    /** The reset's first step (clearing the writer): body not in the tree. */
    public void G() {
        throw new UnsupportedOperationException("Ring.G: body not in the tree");
    }

    /** The single-argument operation's encode and emit: bodies not in the tree. */
    public Object encode(kr1 value) {
        throw new UnsupportedOperationException("Ring.encode: body not in the tree");
    }

    public void emit(Object value) {
        throw new UnsupportedOperationException("Ring.emit: body not in the tree");
    }
}
