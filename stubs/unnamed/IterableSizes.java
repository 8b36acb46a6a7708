// Stand-in: Kotlin's collectionSizeOrDefault under the renamed name IterableSizes (bundled library code); hands on to IterableHelper.
package unnamed;

public final class IterableSizes {
    private IterableSizes() {
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return IterableHelper.collectionSizeOrDefault(iterable, defaultSize);
    }
}
