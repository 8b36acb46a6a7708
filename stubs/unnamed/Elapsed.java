// Stand-in: Compose's Offset (a packed pair of floats in a long) under the renamed name Elapsed (bundled library code).
package unnamed;

public final class Elapsed {
    public final long value;

    public Elapsed(long value) {
        this.value = value;
    }

    /** Offset minus: component-wise difference of two packed offsets. */
    public static long subtract(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Elapsed && ((Elapsed) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
