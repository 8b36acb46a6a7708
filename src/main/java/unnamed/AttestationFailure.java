package unnamed;

/** No attestation, with the reason. */
public final class AttestationFailure extends AttestationResult {
    public final String reason;

    public AttestationFailure(String reason) {
        this.reason = reason;
    }
}
