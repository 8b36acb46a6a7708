/*
 * An int range from first to last that is empty when first exceeds last, as in EMPTY (1..0).
 * Ranges compare by endpoints only.
 */
package unnamed;

public final class IntRange2 extends SteppedIntRange {

    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // Two empty ranges are equal whatever their endpoints. Otherwise first and last must
            // both match; the step is not compared.
            if (!isEmpty() || !((IntRange2) obj).isEmpty()) {
                SteppedIntRange other = (IntRange2) obj;
                if (first != other.first || last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share -1, which keeps the hash consistent with equals.
        if (isEmpty()) {
            return -1;
        }
        return (first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
