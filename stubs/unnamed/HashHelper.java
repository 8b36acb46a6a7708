// Stand-in: the outlined hash step of Kotlin data classes under the name HashHelper (bundled library code).
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + value.hashCode()) * multiplier; a null value (a data class's nullable field, e.g. NostrFilter.tags) hashes as 0. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
