/*
 * An iterator tied to a q75 owner. At construction it records count and keyType and snapshots
 * owner.m into modCount. hasNext and next throw null, which raises NullPointerException, and
 * remove is rejected with UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, Iterable2 {
    public final CodecUtils keyType;
    public final int modCount;
    public int position;
    public final q75 owner;
    public final int count;

    public ReadOnlyIterator(q75 slotTable, int count, RuleNode node, CodecUtils hackCastWorkaround) {
        this.owner = slotTable;
        this.count = count;
        this.keyType = hackCastWorkaround;
        this.modCount = slotTable.m;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
