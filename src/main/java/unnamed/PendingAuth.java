package unnamed;

/** The biometric tracker's state while prompt requestId is showing; lockedOut once an attempt was locked out. */
public final class PendingAuth implements RequestState {
    public final long requestId;
    public final boolean lockedOut;

    public PendingAuth(long requestId, boolean lockedOut) {
        this.requestId = requestId;
        this.lockedOut = lockedOut;
    }
}
