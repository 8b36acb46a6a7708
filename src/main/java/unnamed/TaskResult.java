package unnamed;

/** A Task's result, or its error under the same type (Task.getResult / getError); nothing in the tree implements Task. */
public interface TaskResult {
}
