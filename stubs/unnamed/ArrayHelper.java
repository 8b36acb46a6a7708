// Stand-in: Kotlin's kotlin.collections array helpers (asIterable, copyOfRange) under the renamed name ArrayHelper (bundled library code).
package unnamed;

import java.util.Arrays;

public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> Iterable<T> asIterable(T[] array) {
        return Arrays.asList(array);
    }

    /** copyOfRange(from, to): the bytes in [from, to); to must not exceed the size. */
    public static byte[] copyOfRange(byte[] array, int from, int to) {
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }
}
