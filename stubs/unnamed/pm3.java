// Stand-in: androidx.collection's ScatterSet under the renamed name pm3 (bundled library code): a = metadata (one byte a slot, below 0x80 = occupied), b = elements.
package unnamed;

public class pm3 {
    static final long EMPTY_GROUP = 0x8080808080808080L;

    public long[] a;
    public Object[] b;
    /** The values at the same slots, for the map role (ScatterMap; kmerge: SemanticsProps keeps them). */
    public Object[] c;
    public int size;

    public pm3() {
        init(7);
    }

    /** capacity is 2^n - 1; the metadata holds a byte per slot, a sentinel and the cloned first group. */
    final void init(int capacity) {
        this.b = new Object[capacity];
        this.a = new long[(capacity + 15) >> 3];
        java.util.Arrays.fill(this.a, EMPTY_GROUP);
        setByte(capacity, 0xFF);
    }

    final int capacity() {
        return this.b.length;
    }

    final int byteAt(int slot) {
        return (int) ((this.a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF);
    }

    final void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        this.a[slot >> 3] = (this.a[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    final int indexOf(Object element) {
        for (int slot = 0; slot < capacity(); slot++) {
            if (byteAt(slot) < 0x80 && java.util.Objects.equals(this.b[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }
}
