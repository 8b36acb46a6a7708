// Stand-in: Compose's IntOffset/IntSize boxed (a packed long) under the renamed name h92 (bundled library code).
package unnamed;

public final class h92 {
    public final long a;

    public h92(long packed) {
        this.a = packed;
    }

    /** IntOffset.equals of two packed offsets. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** IntOffset.minus: each 32-bit half subtracted (x high, y low). */
    public static long c(long first, long second) {
        return pack((int) (first >> 32) - (int) (second >> 32), (int) first - (int) second);
    }

    /** IntOffset.plus: each 32-bit half added (x high, y low). */
    public static long d(long first, long second) {
        return pack((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }

    private static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h92 && ((h92) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
