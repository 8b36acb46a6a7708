// Stand-in: Room's TriggerBasedInvalidationTracker state under the name TrackerState (bundled library code): whether the tracking table is a TEMP table, and the observed-tables state (session).
package unnamed;

import standin.db.CodecSession;

public final class TrackerState {
    public final boolean tempTableEnabled;
    // The observed-tables state: owner = Room's own lock of it, closed = needs a trigger sync.
    public final CodecSession session;
    public final int tableCount;

    public TrackerState(boolean tempTableEnabled, int tableCount, CodecSession session) {
        this.tempTableEnabled = tempTableEnabled;
        this.tableCount = tableCount;
        this.session = session;
    }
}
