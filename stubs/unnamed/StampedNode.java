// Stand-in: Compose's DragAndDropNode bookkeeping under the readable name StampedNode (bundled library code): the traversal
// stamp a node last saw.
package unnamed;

public interface StampedNode {
    void updateStamp(long stamp);
}
