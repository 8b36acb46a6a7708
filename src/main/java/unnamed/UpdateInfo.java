package unnamed;

/** What the update banner shows (CallScreenContent 9): its state (UpdateState.AVAILABLE/REFUSED/FAILED) and message. */
public final class UpdateInfo {
    public final UpdateState state;
    public final String message;

    public UpdateInfo(UpdateState state, String message) {
        this.state = state;
        this.message = message;
    }

    /** The banner's states. */
    public enum Kind implements UpdateState {
        AVAILABLE, REFUSED, FAILED
    }
}
