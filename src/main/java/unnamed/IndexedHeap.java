/*
 * Keeps a min-heap of long values where each inserted value gets a stable integer handle. values
 * and ids are parallel arrays indexed by heap position. links maps a live handle to its heap
 * position and a free handle to the next free handle, with freeHead at the start of that free
 * chain. insert and swap must keep these three arrays consistent so a handle can always find its
 * value.
 */
package unnamed;

import java.util.List;

public final class IndexedHeap {
    public Object values;
    public int size;
    public int freeHead;
    public Object ids;
    public Object links;

    public IndexedHeap(List values, int size, int freeHead, Mapper ids, Mapper links) {
        // Fails fast on a null values list.
        values.getClass();
        this.values = values;
        this.size = size;
        this.freeHead = freeHead;
        this.ids = ids;
        this.links = links;
    }

    // Adds a value to the min-heap and returns the handle assigned to it.
    public int insert(long value) {
        // When the heap is full, values and ids are replaced together with arrays of double the
        // capacity, so positions in the two stay aligned.
        int required = size + 1;
        long[] valArray = (long[]) values;
        int capacity = valArray.length;
        if (required > capacity) {
            long[] newValues = new long[capacity * 2];
            int[] newIds = new int[newValues.length];
            ArrayHelpers.copyLongs(valArray, newValues, 0, 12);
            int[] idArray = (int[]) ids;
            ArrayHelpers.copyInts(0, 0, 14, idArray, newIds);
            values = newValues;
            ids = newIds;
        }

        int tip = size;
        ++size;
        int[] linkArray = (int[]) links;
        int linkCap = linkArray.length;
        if (freeHead >= linkCap) {
            int newLen = linkCap * 2;
            int[] newLinks = new int[newLen];
            // Each fresh handle points to the next free one.
            int i = 0;
            // The index is read before the increment, so newLinks[i] becomes i + 1: slot 0 holds
            // 1, slot 1 holds 2, and so on.
            while (i < newLen) {
                newLinks[i] = ++i;
            }
            ArrayHelpers.copyInts(0, 0, 14, (int[]) links, newLinks);
            links = newLinks;
        }

        // Takes the first handle off the free chain, then records it both ways: ids maps the
        // position to the handle, and links now maps the handle to the position.
        int id = freeHead;
        freeHead = ((int[]) links)[id];

        long[] vals = (long[]) values;
        vals[tip] = value;
        ((int[]) ids)[tip] = id;
        ((int[]) links)[id] = tip;

        // Sift the new value up towards the root.
        int i = tip;
        while (i > 0) {
            // The parent of position i is (i + 1) / 2 - 1, so positions 1 and 2 share parent 0 and
            // position 3 has parent 1. Example: inserting 3 into [5] places it at position 1; 5 is
            // greater, so they swap and 3 becomes the root. An equal parent stops the climb.
            int parent = (i + 1 >> 1) - 1;

            long parentVal = vals[parent];
            if (ComposeUiHelpers2.compare(parentVal, value) <= 0) {
                break;
            }

            swap(parent, i);
            i = parent;
        }

        return id;
    }

    public String getLabel(int id) {
        return (String) ((Mapper) ids).invoke(id);
    }

    /**
     * Swaps values and handles between two positions, then rewrites links for both handles so each
     * again points to its new position.
     */
    public void swap(int i, int j) {
        long[] v = (long[]) values;
        int[] id = (int[]) ids;
        int[] lk = (int[]) links;

        long tv = v[i];
        v[i] = v[j];
        v[j] = tv;

        int ti = id[i];
        id[i] = id[j];
        id[j] = ti;

        lk[id[i]] = i;
        lk[id[j]] = j;
    }

    public IndexedHeap() {
    }
}
