// Stand-in: a holder of a pending result under the name AsyncHolder (bundled library code): task.awaitResult() blocks for it.
package unnamed;

public class AsyncHolder {
    public final Task task;

    public AsyncHolder(Task task) {
        this.task = task;
    }

    /** A result that can be waited for. */
    public interface Task {
        Object awaitResult();
    }
}
