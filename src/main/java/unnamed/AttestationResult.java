package unnamed;

/** The outcome of a hardware key attestation (CommonHelper.attestKey). */
public abstract class AttestationResult {
    protected AttestationResult() {
    }
}
