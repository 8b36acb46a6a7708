// Stand-in: a growable buffer of the given initial capacity under the readable name SizedBuffer (bundled library code; the merged holder makes one and drops it).
package unnamed;

public class SizedBuffer {
    public Object[] items;
    public int size;

    public SizedBuffer(int capacity) {
        this.items = new Object[capacity];
    }
}
