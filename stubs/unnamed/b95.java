// Stand-in: Compose's snapshot id counter under the renamed name b95 (bundled library code): c is the lock, e the next id;
// j() is currentSnapshot().
package unnamed;

public final class b95 {
    public static final Object c = new Object();
    public static long e = 1L;

    private b95() {
    }

    /** The global snapshot as currentSnapshot() gives it: the stand-in runtime keeps state outside snapshots. */
    private static final ComposeSnapshot GLOBAL = new ReadonlyStateSnapshot(0L, SnapshotIdSet.EMPTY, null);

    /** currentSnapshot(). */
    public static ComposeSnapshot j() {
        return GLOBAL;
    }
}
