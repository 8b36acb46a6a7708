/*
 * Failure outcome pairing a required app spec with a reason string; equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

public final class FailedResult2 implements AppResult {

    public final ChecksumSpec app;
    public final String reason;

    public FailedResult2(ChecksumSpec app, String reason) {
        // Only app is null-checked; a null reason makes equals and hashCode throw
        // NullPointerException.
        if (app == null)
            throw new NullPointerException();
        this.app = app;
        this.reason = reason;
    }

    @java.lang.Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FailedResult2)) {
                return false;
            }
            FailedResult2 b = (FailedResult2) obj;
            if (!ComposeUiHelpers2.objectsEqual(this.app, b.app) || !this.reason.equals(b.reason))
                return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Combines the two hashes with multiplier 31; for example, app hash 2 and reason hash 5
        // give 2*31+5 = 67.
        return this.app.hashCode() * 31 + this.reason.hashCode();
    }

    @java.lang.Override
    public final String toString() {
        return "Failed(" + "app=" + this.app + ", reason=" + this.reason + ")";
    }
}
