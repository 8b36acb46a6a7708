// Stand-in: Kotlin's ArraysKt (merged, minified) under the name ArrayHelpers (bundled library code); other roles add their members.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** copyInto with its defaults (mask 12: from index 0 to the end of source) into destination at destinationOffset. */
    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int mask) {
        System.arraycopy(source, 0, destination, destinationOffset, source.length);
        return destination;
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) with the defaults the mask names (2: offset 0, 4: start 0); it always runs to the end of source. */
    public static int[] copyInts(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        int offset = (mask & 2) != 0 ? 0 : destinationOffset;
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = source.length;
        System.arraycopy(source, start, destination, offset, end - start);
        return destination;
    }

    /** The elements as a set, in their order (toSet). */
    public static Set toCollection(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** array.getOrNull(index). */
    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
