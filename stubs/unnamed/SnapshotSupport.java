// Stand-in: Compose's snapshot record functions (current, readable, writable, the sync lock, notifyWrite) under the readable holder SnapshotSupport (bundled library code). The stand-in keeps one record per state object: reads subscribe, writes recompose (standin.compose.StateObserved).
package unnamed;

public final class SnapshotSupport {
    private SnapshotSupport() {
    }

    /** The lock writers hold while they pick a writable record. */
    public static final Object lock = new Object();

    public static Object current(Object record) {
        return record;
    }

    /** The record to read; the read subscribes the current restart scope. */
    public static Object readable(Object record, Object state) {
        if (state instanceof standin.compose.StateObserved) {
            ((standin.compose.StateObserved) state).readObserved();
        }
        return record;
    }

    public static Object writable(Object record, Object state, SnapshotHandle snapshot) {
        return record;
    }

    public static SnapshotHandle currentSnapshot() {
        return SnapshotHandle.GLOBAL;
    }

    /** Reports a write of state: the scopes that read it recompose. */
    public static void notifyWrite(SnapshotHandle snapshot, Object state) {
        if (state instanceof standin.compose.StateObserved) {
            ((standin.compose.StateObserved) state).notifyWritten();
        }
    }
}
