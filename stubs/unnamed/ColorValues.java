// Stand-in: Compose's Color values under the readable name ColorValues (bundled library code): UNSET is the hash seed of
// Color.Unspecified (bi0.h).
package unnamed;

public final class ColorValues {
    public static final int UNSET = bi0.h;

    private ColorValues() {
    }
}
