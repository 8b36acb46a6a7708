// Stand-in: Navigation's NavArgumentBuilder (the receiver of navArgument { }) under a readable name (bundled library code).
package unnamed;

public class ChangeHolder {
    public final StyleSpec style = new StyleSpec();

    // ---- As Compose's SnapshotStateObserver (DispatchLambda 0, its apply observer); nothing in the tree makes one.
    /** pendingChanges: the applied sets not yet handled (null, one Set, or a List of them). */
    public final java.util.concurrent.atomic.AtomicReference queue = new java.util.concurrent.atomic.AtomicReference();
    /** onChangedExecutor. */
    public android.os.Handler dispatcher;

    /** drainChanges(): body not in the tree. */
    public boolean needsFlush() {
        throw new UnsupportedOperationException("ChangeHolder.needsFlush: body not in the tree");
    }
}
