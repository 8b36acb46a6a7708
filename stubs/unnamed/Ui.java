// Stand-in: a merged class of the minified build under the name Ui (bundled library code): mapCapacity = Kotlin's MapsKt.mapCapacity. Other roles add their members.
package unnamed;

public final class Ui {
    private Ui() {
    }

    /** The initial capacity of a hash map that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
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
