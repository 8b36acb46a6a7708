/*
 * Holds a session's owner, payload, sequence number and close callback, plus two snapshot states:
 * isRunning, seeded from initialValue, and isActive, which starts true.
 */
package unnamed;

public final class Session2 {
    public final KeyPair owner;
    public final Object payload;
    public final long seqNo;
    public final ActionCallback onClose;
    public final MutableState2 isRunning;
    public Resource history;
    public long deadline;
    public long lastEvent;
    public final MutableState2 isActive;

    public Session2(Object initialValue, KeyPair keyPair, Resource resource, long deadline, Object payload, long seqNo, ActionCallback actionCallback) {
        this.owner = keyPair;
        this.payload = payload;
        this.seqNo = seqNo;
        this.onClose = actionCallback;
        this.isRunning = SnapshotStateKt.newState(initialValue);
        this.history = Spacer.copyOf(resource);
        this.deadline = deadline;
        // Starts at Long.MIN_VALUE, below any value that can be set later.
        this.lastEvent = Long.MIN_VALUE;
        this.isActive = SnapshotStateKt.newState(Boolean.TRUE);
    }

    public final void cancel() {
        // isActive turns false before onClose runs, so the callback already sees the session as
        // inactive.
        this.isActive.setValue(Boolean.FALSE);
        this.onClose.invoke();
    }
}
