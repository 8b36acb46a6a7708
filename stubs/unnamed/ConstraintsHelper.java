// Stand-in: Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) under the readable name ConstraintsHelper (bundled
// library code): PackedIntUtils.pack.
package unnamed;

public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return PackedIntUtils.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
