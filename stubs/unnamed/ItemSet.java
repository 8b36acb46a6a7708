// Stand-in: Compose's SnapshotStateList (mutableStateListOf) under the readable name ItemSet (bundled library code), also the tree's StateList: a list state whose reads while composing subscribe the restart scope and whose writes recompose it. firstRecord is the record ComposeUtils' list code (currentRecord, awaitSnapshotRead, compareAndSetVersion) reads and writes.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

import standin.compose.MutableStateImpl;
import standin.compose.PersistentArrayList;

public class ItemSet extends AbstractList implements StateList, RandomAccess, standin.compose.StateObserved {
    public final PoolHolder2State firstRecord;
    /** The version the composition reads, so a write recomposes its readers. */
    private final MutableStateImpl observed = new MutableStateImpl(0, MutableStateImpl.NEVER_EQUAL);

    public ItemSet() {
        this.firstRecord = new PoolHolder2State(PersistentArrayList.EMPTY);
    }

    public ItemSet(Collection elements) {
        this.firstRecord = new PoolHolder2State(PersistentArrayList.of(elements));
    }

    @Override
    public void readObserved() {
        observed.getValue();
    }

    @Override
    public void notifyWritten() {
        observed.setValue(firstRecord.version);
    }

    private ImmutableListBase read() {
        return ((PoolHolder2State) SnapshotSupport.readable(firstRecord, this)).list;
    }

    private void write(ImmutableListBase next, boolean structural) {
        synchronized (SnapshotSupport.lock) {
            firstRecord.list = next;
            firstRecord.version++;
            if (structural) {
                firstRecord.modCount++;
            }
        }
        SnapshotSupport.notifyWrite(SnapshotSupport.currentSnapshot(), this);
    }

    @Override
    public Object get(int index) {
        return read().get(index);
    }

    @Override
    public int size() {
        return read().size();
    }

    @Override
    public Object set(int index, Object element) {
        ImmutableListBase list = read();
        Object old = list.get(index);
        ImmutableListBase next = list.replaceAt(index, element);
        if (next != list) {
            write(next, false);
        }
        return old;
    }

    @Override
    public void add(int index, Object element) {
        write(read().insertAt(index, element), true);
    }

    @Override
    public boolean add(Object element) {
        write(read().append(element), true);
        return true;
    }

    @Override
    public Object remove(int index) {
        ImmutableListBase list = read();
        Object old = list.get(index);
        write(list.removeAt(index), true);
        return old;
    }

    @Override
    public void clear() {
        if (!read().isEmpty()) {
            write(PersistentArrayList.EMPTY, true);
        }
    }
}
