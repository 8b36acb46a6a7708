// Stand-in: Compose runtime's ReadonlySnapshot under the readable name ReadonlyStateSnapshot (bundled library code): a snapshot
// that only reads, with its read observer.
package unnamed;

public class ReadonlyStateSnapshot extends ComposeSnapshot {
    public final ActionHandler2 readObserver;

    public ReadonlyStateSnapshot(long id, SnapshotIdSet invalid, ActionHandler2 readObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
    }

    @Override
    public StateSnapshot takeNestedReadonly(ActionHandler2 readObserver) {
        return new ReadonlyStateSnapshot(id, invalid, readObserver);
    }

    @Override
    public void onNestedActivated() {
    }

    @Override
    public void onNestedDeactivated() {
    }

    @Override
    public void onObjectsInitialized() {
    }
}
