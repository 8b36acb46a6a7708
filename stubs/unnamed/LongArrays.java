// Stand-in: the collection library's binary search over a sorted long array prefix (ContainerHelpers.binarySearch), under the renamed holder LongArrays (bundled library code).
package unnamed;

public final class LongArrays {
    private LongArrays() {
    }

    /** The index of value in array[0, size), or the bitwise complement of its insertion point. */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
