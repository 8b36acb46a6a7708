// Stand-in: Compose's rememberComposableLambda under the holder CommonUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class CommonUtils {
    public static StaticComposable composableLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    /** AbstractList.checkRangeIndexes(fromIndex, toIndex, size). */
    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /** AbstractList.checkElementIndex(index, size). */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** changedToDownIgnoreConsumed: the pointer went down with this change. */
    public static boolean isBoundaryAbove(PointerSample sample) {
        return !sample.previousPressed && sample.pressed;
    }

    /** changedToUpIgnoreConsumed: the pointer went up with this change. */
    public static boolean hasExpandedSelection(PointerSample sample) {
        return sample.previousPressed && !sample.pressed;
    }
}
