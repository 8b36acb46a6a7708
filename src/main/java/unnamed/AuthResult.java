package unnamed;

/** The failed prompt a caller asked to hear about, with the time it was reported. */
public final class AuthResult {
    public final FailedAuth failure;
    public final long at;

    public AuthResult(FailedAuth failure, long at) {
        this.failure = failure;
        this.at = at;
    }
}
