// Stand-in: Compose's LineHeightStyle.Alignment values under the readable name StyleKeys (bundled library code): BASE is
// Proportional (-1).
package unnamed;

public final class StyleKeys {
    public static final float BASE = -1.0f;

    private StyleKeys() {
    }
}
