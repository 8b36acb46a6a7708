// Stand-in: Compose's Size accessors under the renamed name j75 (bundled library code): a packed size holds the width's float
// bits high and the height's low; b the height, d the width, c the smaller side.
package unnamed;

public final class j75 {
    private j75() {
    }

    public static float b(long size) {
        return Float.intBitsToFloat((int) size);
    }

    public static float c(long size) {
        return Math.min(Math.abs(d(size)), Math.abs(b(size)));
    }

    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
