package unnamed;

/** An asset event that ApkVerifier refused, with the reason. */
public final class Rejected {
    public final ApkError error;

    public Rejected(ApkError error) {
        this.error = error;
    }
}
