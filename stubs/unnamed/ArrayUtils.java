// Stand-in: Kotlin's ArraysKt/SetsKt functions as the minified build merged and renamed them, under the name ArrayUtils (bundled library code).
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    public static byte[] I0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static Object[] concat(Object[] first, Object[] second) {
        return ArraysKt.plus(first, second);
    }

    public static int[] concat(int[] first, int[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static Object[] copyOfRange(Object[] items, int from, int to) {
        return ArraysKt.copyOfRange(items, from, to);
    }

    public static byte[] copyRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    /** ArraysKt.getOrNull(index, items) (DispatchTask2's tag fields). */
    public static Object getOrNull(int index, Object[] items) {
        return index >= 0 && index < items.length ? items[index] : null;
    }

    /** A new ArrayList of the items (DispatchTask2). */
    public static java.util.ArrayList asList(Object[] items) {
        return new java.util.ArrayList(java.util.Arrays.asList(items));
    }

    /** ArraysKt.sliceArray(bytes, from until to). */
    public static byte[] sliceBytes(byte[] bytes, int from, int to) {
        // Differs from Kotlin's sliceArray(from until to): when to exceeds the size, this stub
        // pads with zero bytes, where Kotlin throws IndexOutOfBoundsException; when from is
        // greater than to, it throws IllegalArgumentException, where Kotlin returns an empty array
        // for the empty range.
        return java.util.Arrays.copyOfRange(bytes, from, to);
    }

    public static byte[] slice(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }

    public static Set setOf(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }

    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }

    public static List filterNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static List listOfNotNull(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /** copyInto with the build's default mask: bit 2 destination offset, 4 start, 8 end take 0, 0 and the size. */
    public static byte[] copyBytesInto(byte[] source, byte[] destination, int destinationOffset, int start, int end, int mask) {
        int to = (mask & 8) != 0 ? source.length : end;
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : start, to);
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int start, int end, int mask) {
        return copyBytesInto(source, destination, destinationOffset, start, end, mask);
    }

    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int start, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, (mask & 4) != 0 ? 0 : start,
                source.length);
    }

    public static long[] copyLongsInto(long[] source, long[] destination, int destinationOffset, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    public static void fill(int from, int to, Object element, Object[] items) {
        Arrays.fill(items, from, to, element);
    }

    public static void clear(Object[] items, Object element) {
        Arrays.fill(items, element);
    }

    public static void zeroFill(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** joinToString of an array with the mask of CollectionsKt2.joinToString (separator ", " by default). */
    public static String joinToString(Object[] items, Object transform, int mask) {
        return CollectionsKt2.joinToString(ArraysKt.asList(items), null, null, null, transform, mask & ~32);
    }

    public static String joinToString(byte[] bytes, CharSequence separator, Object transform, int mask) {
        return joinBytes(bytes, separator, transform, mask);
    }

    public static String joinBytes(byte[] bytes, CharSequence separator, Object transform, int mask) {
        // A null separator also falls back to ", " here, even when mask bit 1 is clear, whereas
        // Kotlin picks the default only from the mask.
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        return ArraysKt.joinToString(bytes, sep, "", "", -1, "...", (Function1) transform);
    }

    /** copyInto(destination, destinationOffset, start, end) as BlindSigner writes it: offsets first, then source and destination. */
    public static byte[] copyInto(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
