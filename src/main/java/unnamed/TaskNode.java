package unnamed;

/**
 * A node of a task tree: TaskCallback kind 7 (run when a child's job completes with a failure)
 * cancels the child through the node's cleanup. Nothing in the tree builds one yet.
 */
public class TaskNode {
    public Cleanup cleanup;

    /** Cancels a child of the node. */
    public interface Cleanup {
        void cancel(TaskNode child);
    }
}
