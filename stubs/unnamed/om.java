// Stand-in: the R8-merged class om; here Kotlin's ArraysKt (bundled library code).
package unnamed;

import kotlin.collections.ArraysKt;

/** R8 merged unrelated classes under this name; each set of callers uses its own members. */
public final class om {
    private om() {
    }

    /** ArraysKt.sortWith(array, comparator) (DispatchTask3's crash files). */
    public static void N0(Object[] array, java.util.Comparator comparator) {
        if (array.length > 1) {
            java.util.Arrays.sort(array, comparator);
        }
    }

    /** ArraysKt.copyInto for int arrays. */
    public static int[] m0(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** ArraysKt.copyInto$default for long arrays; mask 14 leaves destinationOffset, startIndex and endIndex at their defaults (all of source to 0). */
    public static long[] s0(long[] source, long[] destination, int destinationOffset, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, source.length);
    }

    /** ArraysKt.copyInto for object arrays. */
    public static Object[] p0(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex) for bytes. */
    public static byte[] l0(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto$default for bytes: mask 4 defaults startIndex to 0, 8 endIndex to source.length. */
    public static byte[] r0(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        int start = (mask & 4) != 0 ? 0 : startIndex;
        int end = (mask & 8) != 0 ? source.length : endIndex;
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }

    /** ArraysKt.copyOfRange for bytes. */
    public static byte[] u0(byte[] source, int fromIndex, int toIndex) {
        if (toIndex > source.length) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + source.length + ").");
        }
        return java.util.Arrays.copyOfRange(source, fromIndex, toIndex);
    }

    /** Kotlin's setOf(vararg): a LinkedHashSet in argument order. */
    public static java.util.Set R0(Object[] elements) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(elements));
    }

    /** ArraysKt.contains (kmerge, AppUtilKt's autofill hints). */
    public static boolean k0(String[] array, String element) {
        for (String item : array) {
            if (java.util.Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    /** ArraysKt.copyInto$default for object arrays: mask 2 defaults destinationOffset to 0; the copy starts at 0 and ends at endIndex. */
    public static Object[] t0(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset, 0, endIndex);
    }

    /** ArraysKt.indexOf for object arrays (equals; -1 when absent). */
    public static int F0(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (java.util.Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    /** ArraysKt.copyOfRange for object arrays. */
    public static Object[] v0(Object[] source, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(source, fromIndex, toIndex);
    }
}
