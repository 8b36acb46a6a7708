// Stand-in: Compose's NodeChain under the readable name NodeChain (bundled library code): a layout node's modifier nodes from
// head to tail (child links) and their aggregate kinds. The stand-in attaches no nodes, so a new chain is empty.
package unnamed;

public class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;

    public void runAttachLifecycle() {
        for (ModifierNode node = head; node != null; node = node.child) {
            node.runAttachLifecycle();
        }
    }

    /** has(kindMask): whether a node of the chain is of one of the kinds. */
    public boolean has(int mask) {
        for (ModifierNode node = head; node != null; node = node.child) {
            if ((node.getH() & mask) != 0) {
                return true;
            }
        }
        return false;
    }
}
