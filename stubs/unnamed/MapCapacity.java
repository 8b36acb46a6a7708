// Stand-in: Kotlin's MapsKt.mapCapacity under the readable name MapCapacity (bundled library code).
package unnamed;

public final class MapCapacity {
    private MapCapacity() {
    }

    /** The initial HashMap capacity for expectedSize entries. */
    public static int forSize(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
