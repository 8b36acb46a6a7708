/*
 * Immutable result made of a success flag and a summary string, with equality, hashing and
 * toString over both fields.
 */
package unnamed;

public final class MarmotActionResult {
    public final boolean success;
    public final String summary;

    public MarmotActionResult(boolean success, String summary) {
        this.success = success;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarmotActionResult)) {
            return false;
        }
        MarmotActionResult marmotActionResult = (MarmotActionResult) other;
        // summary.equals is called with no guard, so a null summary throws NullPointerException
        // here and in hashCode.
        return this.success == marmotActionResult.success && this.summary.equals(marmotActionResult.summary);
    }

    @Override
    public final int hashCode() {
        // For example, success=true with summary "ok" gives 1231*31 + 3548 = 41709.
        return (Boolean.hashCode(this.success) * 31) + this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "MarmotActionResult(success=" + this.success + ", summary=" + this.summary + ')';
    }
}
