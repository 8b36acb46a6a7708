// Stand-in: Kotlin's collectionSizeOrDefault under a readable holder (bundled library code).
package unnamed;

public final class SizeHint {
    private SizeHint() {
    }

    /** The size of a Collection, else the default. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
