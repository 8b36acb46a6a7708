// Stand-in: Compose runtime's Snapshot under the readable name ComposeSnapshot (bundled library code; the tree's files type it
// by the merged name StateSnapshot, which it implements). The stand-in runtime
// (standin.compose.Snapshots) keeps state without snapshot ids, so these are the shapes the tree's snapshot classes extend:
// an id, the invalid set, the nested-snapshot hooks.
package unnamed;

public abstract class ComposeSnapshot implements StateSnapshot {
    public final long id;
    public SnapshotIdSet invalid;
    public boolean disposed;

    protected ComposeSnapshot(long id, SnapshotIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    /** snapshotId. */
    public long g() {
        return id;
    }

    public void dispose() {
        disposed = true;
    }

    public abstract StateSnapshot takeNestedReadonly(ActionHandler2 readObserver);

    public abstract void onNestedActivated();

    public abstract void onNestedDeactivated();

    public abstract void onObjectsInitialized();

    /** releasePinnedSnapshotsForCloseLocked: the stand-in pins no ids. */
    public void releasePinnedLocked() {
        disposed = true;
    }
}
