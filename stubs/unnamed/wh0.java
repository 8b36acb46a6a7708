// Stand-in: Kotlin's CollectionsKt (collectionSizeOrDefault) under the renamed holder wh0 (bundled library code).
package unnamed;

public final class wh0 {
    private wh0() {
    }

    /** Iterable.collectionSizeOrDefault(default): the size of a Collection, else default. */
    public static int Y(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
