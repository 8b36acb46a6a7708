package unnamed;

/** What a Task (the tree's task interface) describes of itself; nothing in the tree implements Task, so it declares no members. */
public interface TaskInfo {
}
