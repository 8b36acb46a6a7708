// Stand-in: androidx.collection's ScatterSet under the readable name PackedSet (bundled library code): metadata and elements are pm3's a and b.
package unnamed;

/** A ScatterSet read by slot (ActionDispatcher kind 14's forEach); pm3 does not grow, so the two arrays stay pm3's. */
public class PackedSet extends pm3 {
    public final Object[] elements;
    public final long[] metadata;

    public PackedSet() {
        this.elements = this.b;
        this.metadata = this.a;
    }

    /** MutableScatterSet.clear(): every slot empty again. */
    public final void clear() {
        java.util.Arrays.fill(this.elements, null);
        java.util.Arrays.fill(this.metadata, EMPTY_GROUP);
        setByte(capacity(), 0xFF);
        this.size = 0;
    }
}
