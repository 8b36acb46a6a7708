// Stand-in: Compose runtime's SlotWriter as AbstractValueEncoder's slot reset reads it (bundled library code): the slots and the address of a slot index. Other roles of the name add their members.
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
}
