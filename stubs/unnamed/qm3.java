// Stand-in: androidx.collection's MutableScatterSet under the renamed name qm3 (bundled library code): k and a add an element.
package unnamed;

public class qm3 extends pm3 {
    public qm3() {
        super();
    }

    /** add: true when the element was not there yet. */
    public final boolean k(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (this.size == capacity()) {
            Object[] old = this.b;
            int[] flags = new int[old.length];
            for (int slot = 0; slot < old.length; slot++) {
                flags[slot] = byteAt(slot);
            }
            init(old.length * 2 + 1);
            this.size = 0;
            for (int slot = 0; slot < old.length; slot++) {
                if (flags[slot] < 0x80) {
                    put(old[slot]);
                }
            }
        }
        put(element);
        return true;
    }

    public final boolean a(Object element) {
        return k(element);
    }

    private void put(Object element) {
        for (int slot = 0; slot < capacity(); slot++) {
            if (byteAt(slot) >= 0x80) {
                this.b[slot] = element;
                setByte(slot, (element == null ? 0 : element.hashCode()) & 0x7F);
                this.size++;
                return;
            }
        }
    }
}
