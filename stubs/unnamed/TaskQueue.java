// Stand-in: a queue of tasks with two ordering numbers (bundled library code; a merged role of AlertDialogBuilder).
package unnamed;

public interface TaskQueue {
    void enqueue(CallbackTask task, int first, int second);
}
