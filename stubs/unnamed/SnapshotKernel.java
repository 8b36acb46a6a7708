// Stand-in: Compose runtime's snapshot statics (SnapshotKt: the lock, takeNewSnapshot, advanceGlobalSnapshot) under the
// readable name SnapshotKernel (bundled library code). The stand-in runtime keeps state without snapshot ids: a new snapshot
// takes the next id of the counter (b95) and is made by the factory the caller gives.
package unnamed;

public final class SnapshotKernel {
    public static final Object lock = b95.c;

    private SnapshotKernel() {
    }

    /** takeNewSnapshot(block): block makes the snapshot from the invalid set of the next id. */
    public static Object takeNewSnapshot(ActionHandler2 factory) {
        return factory.invoke(SnapshotIdSet.EMPTY);
    }

    /** advanceGlobalSnapshot: the stand-in's state writes are seen at once, so there is nothing to publish. */
    public static void advanceGlobal() {
    }

    /** The next snapshot id. */
    public static long nextId() {
        synchronized (lock) {
            return b95.e++;
        }
    }
}
