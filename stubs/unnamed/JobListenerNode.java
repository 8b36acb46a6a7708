// Stand-in: kotlinx.coroutines' JobNode (a node of a job's handler list) under the renamed name JobListenerNode (bundled library code; the tree's copy of JobSupport's internals).
package unnamed;

public abstract class JobListenerNode {
    /** The job this node is installed on (JobNode.job). */
    public ResumeOwner owner;

    /** The next node of the job's list. */
    public JobListenerNode next;

    public ResumeOwner getJob() {
        return owner;
    }

    /** JobNode.onCancelling: whether the node is invoked when the job starts cancelling. */
    public abstract boolean isCancelling();

    public abstract void invoke(Throwable cause);

    /** The first child handle after this node in the list (LockFreeLinkedListNode.nextChild), or null. */
    public ParentJobHandle nextChild() {
        for (JobListenerNode node = next; node != null; node = node.next) {
            if (node instanceof ParentJobHandle) {
                return (ParentJobHandle) node;
            }
        }
        return null;
    }
}
