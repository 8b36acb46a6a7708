// Stand-in: Compose runtime's MutableSnapshot under the readable name WritableSnapshot (bundled library code): a snapshot that
// takes writes, with its read and write observers; apply publishes them (SnapshotApplyResult as DescriptorBuilder, a merged name).
package unnamed;

public abstract class WritableSnapshot extends ComposeSnapshot {
    public final ActionHandler2 readObserver;
    public final ActionHandler2 writeObserver;

    protected WritableSnapshot(long id, SnapshotIdSet invalid, ActionHandler2 readObserver, ActionHandler2 writeObserver) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.writeObserver = writeObserver;
    }

    public abstract WritableSnapshot takeNestedMutable(ActionHandler2 readObserver, ActionHandler2 writeObserver);

    public abstract DescriptorBuilder apply();
}
