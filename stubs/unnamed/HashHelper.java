// Stand-in: the outlined hash step of Kotlin data classes under the name HashHelper (bundled library code).
package unnamed;

public final class HashHelper {
    private HashHelper() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int accumulate(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
