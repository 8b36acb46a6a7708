// Stand-in: androidx.core's WindowInsetsCompat.Type.indexOf (package-private in the served library) under the readable name
// InsetTypes (bundled library code): the slot of a single-bit inset type, 1 -> 0 ... 512 -> 9. (The tree's copy sits in the
// merged HttpHeaderUtils, which does not build.)
package unnamed;

public final class InsetTypes {
    private InsetTypes() {
    }

    public static int bitIndex(int type) {
        if (type > 0 && type <= 512 && Integer.bitCount(type) == 1) {
            return Integer.numberOfTrailingZeros(type);
        }
        throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
    }
}
