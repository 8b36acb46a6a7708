package unnamed;

/** The type of SuspendLoadContinuation's saved pending entry (ConvergenceStore.load); nothing in the tree tells more. */
public class PendingUpdate {
}
