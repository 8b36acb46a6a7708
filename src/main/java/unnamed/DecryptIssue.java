/*
 * Value record for one decryption problem: an event id, an integer kind, a signer error cause and
 * an optional detail string, with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class DecryptIssue {

    public final String eventId;

    public final int kind;

    public final SignerError cause;
    public final String detail;

    public DecryptIssue(String eventId, int kind, SignerError cause, String detail) {
        this.eventId = eventId;
        this.kind = kind;
        this.cause = cause;
        this.detail = detail;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecryptIssue)) {
            return false;
        }
        DecryptIssue that = (DecryptIssue) other;
        // The cause is compared with ==, by reference, while the two strings go through
        // objectsEqual.
        return ComposeUiHelpers2.objectsEqual(this.eventId, that.eventId) && this.kind == that.kind && this.cause == that.cause && ComposeUiHelpers2.objectsEqual(this.detail, that.detail);
    }

    public int hashCode() {
        // Only detail is null-checked here, so a null eventId or cause makes hashCode throw
        // NullPointerException.
        int hash = this.eventId.hashCode() * 31;
        hash = HashMixer.combine(this.kind, hash, 31);
        // Each step multiplies the running hash by 31, and the detail hash is added last without a
        // multiplier.
        hash = (this.cause.hashCode() + hash) * 31;
        int detailHash;
        detailHash = this.detail == null ? 0 : this.detail.hashCode();
        return hash + detailHash;
    }

    public String toString() {
        return "DecryptIssue(eventId=" + this.eventId + ", kind=" + this.kind + ", cause=" + this.cause + ", detail=" + this.detail + ")";
    }
}
