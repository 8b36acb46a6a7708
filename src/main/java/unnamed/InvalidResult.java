/*
 * Value wrapper for a failure reason. Equality and hashing use only reason, which both
 * dereference, and toString renders Invalid(reason=...).
 */
package unnamed;

public final class InvalidResult {
    public final String reason;

    public InvalidResult(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof InvalidResult) && this.reason.equals(((InvalidResult) obj).reason));
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.concat("Invalid(reason=", this.reason, ")");
    }
}
