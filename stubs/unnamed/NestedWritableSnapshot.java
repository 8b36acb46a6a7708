// Stand-in: Compose runtime's NestedMutableSnapshot (bundled library code): a mutable snapshot taken inside another. The
// stand-in runtime writes state at once (standin.compose.Snapshots), so a nested snapshot holds no writes of its own to apply.
package unnamed;

public final class NestedWritableSnapshot extends WritableSnapshot {
    public NestedWritableSnapshot(long id, SnapshotIdSet invalid, ActionHandler2 readObserver, ActionHandler2 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public WritableSnapshot takeNestedMutable(ActionHandler2 readObserver, ActionHandler2 writeObserver) {
        return (WritableSnapshot) SnapshotKernel.takeNewSnapshot(new SnapshotFactoryLambda(new MutableObserverLambda(4, readObserver, writeObserver), 5));
    }

    @Override
    public StateSnapshot takeNestedReadonly(ActionHandler2 readObserver) {
        return (StateSnapshot) SnapshotKernel.takeNewSnapshot(new SnapshotFactoryLambda(new ReadObserverLambda(readObserver, 0), 5));
    }

    @Override
    public DescriptorBuilder apply() {
        throw new UnsupportedOperationException("snapshot isolation is not in the stand-in runtime: its writes are applied at once");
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
