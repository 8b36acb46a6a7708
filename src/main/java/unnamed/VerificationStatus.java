package unnamed;

/** The contact card's verification state: enabled = verified (TRUE only), pending = a verification awaits the peer (TRUE only). */
public final class VerificationStatus {
    public final Boolean enabled;
    public final Boolean pending;

    public VerificationStatus(Boolean enabled, Boolean pending) {
        this.enabled = enabled;
        this.pending = pending;
    }
}
