/*
 * Acts as the global snapshot. apply refuses with IllegalStateException, and nested activation and
 * deactivation end in a throw. Taking a nested snapshot goes through
 * SnapshotKernel.takeNewSnapshot, with a factory that carries the given observers. Disposal
 * releases the pin under the kernel's shared lock, and object initialization advances the global
 * snapshot.
 */
package unnamed;

public final class GlobalSnapshotImpl extends WritableSnapshot
{
    @Override
    public final WritableSnapshot takeNestedMutable(final ActionHandler2 readObserver, final ActionHandler2 writeObserver) {
        final MutableObserverLambda observers = new MutableObserverLambda(4, readObserver, writeObserver);
        // The factory wraps both observers. The kernel builds the snapshot, and the result is cast
        // to the writable type this method returns.
        return (WritableSnapshot) (StateSnapshot) SnapshotKernel.takeNewSnapshot(new SnapshotFactoryLambda(observers, 5));
    }
    
    @Override
    public final void dispose() {
        // releasePinnedLocked is called here only while SnapshotKernel.lock is held.
        synchronized (SnapshotKernel.lock) {
            this.releasePinnedLocked();
        }
    }
    
    @Override
    public final DescriptorBuilder apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
    
    @Override
    public final void onNestedActivated() {
        ComposeUiHelpers2.throwUntypedUnsupported();
        throw null;
    }
    
    @Override
    public final void onNestedDeactivated() {
        ComposeUiHelpers2.throwUntypedUnsupported();
        throw null;
    }
    
    @Override
    public final void onObjectsInitialized() {
        // Finished object initialization is passed straight on as a global advance.
        SnapshotKernel.advanceGlobal();
    }
    
    @Override
    public final StateSnapshot takeNestedReadonly(final ActionHandler2 readObserver) {
        final ReadObserverLambda observer = new ReadObserverLambda(readObserver, 0);
        // Same path as the mutable case, but only the read observer goes into the factory.
        return (ReadonlyStateSnapshot) (StateSnapshot) SnapshotKernel.takeNewSnapshot(new SnapshotFactoryLambda(observer, 5));
    }

    public GlobalSnapshotImpl(final long id, final SnapshotIdSet invalid, final ActionHandler2 readObserver, final ActionHandler2 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
