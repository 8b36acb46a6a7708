/*
 * Handle to a task for reading its info, state, result or error, cancelling it, and getting the
 * next task.
 */
package unnamed;

public interface Task {
    TaskInfo getInfo();

    boolean isDone();

    TaskResult getResult();

    TaskResult getError();

    void cancel();

    Task next();
}
