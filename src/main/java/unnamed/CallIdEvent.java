package unnamed;

/** Effect: stop the ring job of this call (the job that keeps re-sending our offer while it rings). */
public final class CallIdEvent implements CallAction {
    public final String callId;

    public CallIdEvent(String callId) {
        this.callId = callId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallIdEvent && callId.equals(((CallIdEvent) o).callId);
    }

    @Override
    public int hashCode() {
        return callId.hashCode();
    }

    @Override
    public String toString() {
        return "StopRing(" + callId + ')';
    }
}
