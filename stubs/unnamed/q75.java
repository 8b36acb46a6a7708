// Stand-in: Compose's SlotTable under the renamed name q75 (bundled library code): g = group count; c() opens a reader.
package unnamed;

public class q75 {
    public int[] groups = new int[0];
    public int g;
    /** The table's version (modCount): a group iterator (ReadOnlyIterator) records it when made. */
    public int m;
    public Object[] slots = new Object[0];
    public Object[] nodes = new Object[0];

    public final p75 c() {
        return new p75(groups, g, slots, nodes);
    }
}
