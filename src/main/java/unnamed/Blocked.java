/*
 * A RelayPlan variant that carries one reason string. Two instances are equal exactly when their
 * reasons are equal, and both the hash and the text form come from that reason alone.
 */
package unnamed;

public final class Blocked extends RelayPlan {
    public final String reason;


    public Blocked(String reason) {
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Blocked)) {
            return false;
        }
        return this.reason.equals(((Blocked) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return LocaleUtils.format("Blocked(reason=", this.reason, ")");
    }
}
