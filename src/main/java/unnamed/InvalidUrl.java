/*
 * Singleton result. Any two InvalidUrl objects are equal, hashCode is a fixed constant, and
 * toString returns InvalidUrl.
 */
package unnamed;

public final class InvalidUrl extends ValidationResult {
    public static final InvalidUrl INSTANCE = new InvalidUrl();
    @Override public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof InvalidUrl)) return false; return true; }

    @Override public final int hashCode() { return -465860783; }
    @Override
    public final String toString() {
        return "InvalidUrl";
    }
}
