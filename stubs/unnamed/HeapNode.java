// Stand-in: kotlinx.coroutines' ThreadSafeHeapNode under the name HeapNode (bundled library code): a node's key and its slot in the heap (-1: not in it).
package unnamed;

public class HeapNode {
    public long key;
    public int heapIndex = -1;

    public HeapNode() {
    }

    public HeapNode(long key) {
        this.key = key;
    }
}
