// Stand-in: the iterator of a Kotlin `sequence {}` under the name SlotIterator (bundled library code); here over a
// SlotSequence: each used entry's start (its first int is not -1).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SlotIterator implements Iterator<Integer> {
    private final IntTable table;
    private int next;

    public SlotIterator(SlotSequence sequence) {
        this.table = sequence.table;
        this.next = advance(0);
    }

    private int advance(int from) {
        int end = table.slots.size() * IntTable.ARRAY_SIZE;
        int slot = from;
        while (slot < end && table.get(slot) == -1) {
            slot += 6;
        }
        return slot < end ? slot : -1;
    }

    @Override
    public boolean hasNext() {
        return next != -1;
    }

    @Override
    public Integer next() {
        if (next == -1) {
            throw new NoSuchElementException();
        }
        int slot = next;
        next = advance(slot + 6);
        return slot;
    }
}
