/*
 * Wraps a rule set's name as a value: equality, hash and text all come from the wrapped string
 * alone.
 */
package unnamed;

/** A group rule set's name (ProposalValidator.getName). */
public final class RuleName {
    public final String value;

    public RuleName(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Only another RuleName can match, so a RuleName never equals a plain String with the same
        // text.
        return other instanceof RuleName && ((RuleName) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
