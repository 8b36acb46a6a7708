// Stand-in: the merged lambda that takeNewSnapshot runs, under the readable name SnapshotFactoryLambda (bundled library code),
// kind 5: from the invalid set, a nested read-only snapshot (read observer) or a nested mutable one (read and write
// observers), with the next snapshot id.
package unnamed;

public final class SnapshotFactoryLambda implements ActionHandler2 {
    public final Object observers;
    public final int kind;

    public SnapshotFactoryLambda(Object observers, int kind) {
        this.observers = observers;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object invalid) {
        long id = SnapshotKernel.nextId();
        if (observers instanceof ReadObserverLambda) {
            return new ReadonlyStateSnapshot(id, (SnapshotIdSet) invalid, ((ReadObserverLambda) observers).readObserver);
        }
        MutableObserverLambda mutable = (MutableObserverLambda) observers;
        return new NestedWritableSnapshot(id, (SnapshotIdSet) invalid, mutable.readObserver, mutable.writeObserver);
    }
}
