// Stand-in: Compose's Offset (a packed pair of floats in a long) under the renamed name Elapsed (bundled library code).
package unnamed;

public final class Elapsed {
    public final long value;
    /** The same packed value under the name CryptoCborUtils reads (mls). */
    public final long packedValue;
    /** The same packed value under the name SwitchLambda reads. */
    public final long a;
    /** The same packed value under the name SliderValueCoroutine reads. */
    public final long packed;

    public Elapsed(long value) {
        this.value = value;
        this.packedValue = value;
        this.a = value;
        this.packed = value;
    }

    /** Offset minus: component-wise difference of two packed offsets. */
    public static long subtract(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    /** Offset times: both components scaled. */
    public static long scaleLong(float factor, long offset) {
        return PackedOffset.of(PackedOffset.x(offset) * factor, PackedOffset.y(offset) * factor);
    }

    /** Offset equality of two packed offsets (as their raw bits). */
    public static boolean equalsZero(long a, long b) {
        return a == b;
    }

    public static long minus(long a, long b) {
        return PackedOffset.minus(a, b);
    }

    public static long plus(long a, long b) {
        return PackedOffset.plus(a, b);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Elapsed && ((Elapsed) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Offset plus: component-wise sum of two packed offsets (mls: CryptoCborUtils.hasLeastSpread). */
    public static long add(long a, long b) {
        return PackedOffset.plus(a, b);
    }

    /** Offset equals-impl0 (Shadow.equals). */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** Offset toString-impl (Shadow.toString). */
    public static String i(long offset) {
        return new PackedOffset(offset).toString();
    }
}
