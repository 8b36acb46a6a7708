// Stand-in: Compose's unspecified paragraph values under the renamed name q44 (bundled library code): a the unspecified line height (TextUnit), b the unspecified int.
package unnamed;

public final class q44 {
    public static final long a = 0x7fc00000L;
    public static final int b = Integer.MIN_VALUE;

    private q44() {
    }
}
