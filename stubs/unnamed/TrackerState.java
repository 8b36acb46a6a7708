// Stand-in: Room's TriggerBasedInvalidationTracker state under the name TrackerState (bundled library code): whether the tracking table is a TEMP table, and the observed-tables state (session).
package unnamed;

public final class TrackerState {
    public final boolean tempTableEnabled;
    // The observed-tables state (owner = its lock, closed = needs sync): new CodecSession(tableCount)
    // once CodecSession compiles; until then typed Object and unset.
    public Object session;
    public final int tableCount;

    public TrackerState(boolean tempTableEnabled, int tableCount) {
        this.tempTableEnabled = tempTableEnabled;
        this.tableCount = tableCount;
    }
}
