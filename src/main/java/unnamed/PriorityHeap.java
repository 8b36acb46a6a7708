/*
 * Array-backed binary min-heap of HeapNode values ordered by compareTo. Each node stores its own
 * array index, so removeAt can take a node from any slot. The size lives in a volatile int read
 * and written through an AtomicIntegerFieldUpdater. add appends at the end and sifts up. removeAt
 * moves the last node into the hole and then sifts it up or down. swap keeps each node's index
 * field in step with its slot.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class PriorityHeap {
    /**
     * Binds to the volatile field by its name string, so the name must match the declaration.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    /**
     * Allocated with 4 slots on the first add and doubled when full; slots at or past the size are
     * null.
     */
    public HeapNode[] items;

    private volatile int _size$volatile;

    public final void add(HeapNode heapNode) {
        // The cast means add works only when this object is a HeapQueue; the node is bound to it
        // before insertion.
        heapNode.setHeap((HeapQueue) this);
        HeapNode[] heapNodeArr = this.items;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        if (heapNodeArr == null) {
            heapNodeArr = new HeapNode[4];
            this.items = heapNodeArr;
        } else if (atomicIntegerFieldUpdater.get(this) >= heapNodeArr.length) {
            // Growth example: with 4 items in a 4-slot array, the next add copies into 8 slots.
            heapNodeArr = Arrays.copyOf(heapNodeArr, atomicIntegerFieldUpdater.get(this) * 2);
            this.items = heapNodeArr;
        }
        int iGet = atomicIntegerFieldUpdater.get(this);
        atomicIntegerFieldUpdater.set(this, iGet + 1);
        heapNodeArr[iGet] = heapNode;
        heapNode.index = iGet;
        siftUp(iGet);
    }

    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.items;
        heapNodeArr.getClass();
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = sizeUpdater;
        // Size is decremented first, so get(this) afterwards is the index of the last occupied
        // slot.
        atomicIntegerFieldUpdater.set(this, atomicIntegerFieldUpdater.get(this) - 1);
        reorder:
        if (i < atomicIntegerFieldUpdater.get(this)) {
            // The last node moves into slot i and the removed node goes to the end, where it is
            // detached below.
            swap(i, atomicIntegerFieldUpdater.get(this));
            int i2 = (i - 1) / 2;
            if (i > 0) {
                HeapNode heapNode = heapNodeArr[i];
                heapNode.getClass();
                HeapNode heapNode2 = heapNodeArr[i2];
                heapNode2.getClass();
                // A moved node smaller than its parent can only need to move up, so the downward
                // pass is skipped.
                if (heapNode.compareTo(heapNode2) < 0) {
                    swap(i, i2);
                    siftUp(i2);
                    break reorder;
                }
            }
            while (true) {
                int i3 = (i * 2) + 1;
                if (i3 >= atomicIntegerFieldUpdater.get(this)) {
                    break;
                }
                HeapNode[] heapNodeArr2 = this.items;
                heapNodeArr2.getClass();
                int i4 = i3 + 1;
                if (i4 < atomicIntegerFieldUpdater.get(this)) {
                    HeapNode heapNode3 = heapNodeArr2[i4];
                    heapNode3.getClass();
                    HeapNode heapNode4 = heapNodeArr2[i3];
                    heapNode4.getClass();
                    // Picks the smaller of the two children, so after a swap the parent is not
                    // greater than either child.
                    if (heapNode3.compareTo(heapNode4) < 0) {
                        i3 = i4;
                    }
                }
                HeapNode heapNode5 = heapNodeArr2[i];
                heapNode5.getClass();
                HeapNode heapNode6 = heapNodeArr2[i3];
                heapNode6.getClass();
                if (heapNode5.compareTo(heapNode6) <= 0) {
                    break;
                }
                swap(i, i3);
                i = i3;
            }
        }
        // The removed node now sits in the old last slot; it is unbound, its index set to -1 and
        // the slot nulled. Removing the last slot itself skips all reordering.
        HeapNode heapNode7 = heapNodeArr[atomicIntegerFieldUpdater.get(this)];
        heapNode7.getClass();
        heapNode7.setHeap(null);
        heapNode7.index = -1;
        heapNodeArr[atomicIntegerFieldUpdater.get(this)] = null;
        return heapNode7;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            HeapNode[] heapNodeArr2 = this.items;
            heapNodeArr2.getClass();
            // Parent of slot i is (i - 1) / 2; for example, slots 5 and 6 both have parent 2.
            int i2 = (i - 1) / 2;
            Comparable comparable = heapNodeArr2[i2];
            comparable.getClass();
            Comparable comparable2 = heapNodeArr2[i];
            comparable2.getClass();
            if (comparable.compareTo(comparable2) > 0) {
                swap(i, i2);
                i = i2;
            } else {
                return;
            }
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.items;
        heapNodeArr.getClass();
        HeapNode heapNode = heapNodeArr[i2];
        heapNode.getClass();
        HeapNode heapNode2 = heapNodeArr[i];
        heapNode2.getClass();
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        heapNode.index = i;
        heapNode2.index = i2;
    }
}
