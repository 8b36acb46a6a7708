package unnamed;

/** The type of SuspendLambdaState's saved local (DownloadTask.execute's state); nothing in the tree tells more. */
public class TaskState {
}
