/*
 * Equality and hashing depend only on the description string, so two instances with the same text
 * are equal. If description is null, equals and hashCode on that instance throw
 * NullPointerException.
 */
package unnamed;

/**
 * A status value saying that something is disabled, along with a description of why.
 */
public final class Disabled implements Availability {
    public final String description;

    public Disabled(String description) {
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Disabled)) return false;
        Disabled otherDisabled = (Disabled)other;
        return description.equals(otherDisabled.description);
    }

    @Override
    public final int hashCode() {
        return description.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.concat("Disabled(description=", description, ")");
    }
}
