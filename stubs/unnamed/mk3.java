// Stand-in: Kotlin's TimeSource.Monotonic (MonotonicTimeSource) under the renamed name mk3 (bundled library code): readings in nanoseconds from a fixed origin.
package unnamed;

public final class mk3 {
    private static final long ZERO = System.nanoTime();

    private mk3() {
    }

    /** read(): nanoseconds since the source's origin. */
    public static long a() {
        return System.nanoTime() - ZERO;
    }
}
