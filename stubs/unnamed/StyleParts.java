// Stand-in: Compose's LineHeightStyle.Trim and Mode values under the readable name StyleParts (bundled library code): START is
// Trim.Both (first line top and last line bottom, 0x11), END is Mode.Fixed (0).
package unnamed;

public final class StyleParts {
    public static final int START = 17;
    public static final int END = 0;

    private StyleParts() {
    }
}
