// Stand-in: Kotlin's MapsKt.mapCapacity under the renamed name MapSizing (bundled library code).
package unnamed;

public final class MapSizing {
    private MapSizing() {
    }

    /** The initial capacity of a hash map meant to hold `expectedSize` entries (Kotlin's mapCapacity). */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
