package unnamed;

/** The type of SuspendCallState4's saved pending local (SnapshotStateKt.resumeCall); nothing in the tree tells more. */
public class CallerState {
}
