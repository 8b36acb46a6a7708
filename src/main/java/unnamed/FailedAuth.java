package unnamed;

/** The biometric tracker's state after a failed prompt: the text to show and whether it was a lockout. */
public final class FailedAuth implements RequestState {
    public final String text;
    public final boolean lockedOut;

    public FailedAuth(String text, boolean lockedOut) {
        this.text = text;
        this.lockedOut = lockedOut;
    }
}
