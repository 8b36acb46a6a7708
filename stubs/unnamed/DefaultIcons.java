// Stand-in: Material's Icons.Default under the readable holder name DefaultIcons (bundled library code).
package unnamed;

public final class DefaultIcons {
    private DefaultIcons() {
    }

    public static final IconsHolder INSTANCE = new IconsHolder();

    private static TextStyleKey fallbackIcon;

    /** Icons.Default.VolumeUp (the speaker), built once; the stand-in draws icons as placeholders, so it has no paths. */
    public static synchronized TextStyleKey fallback() {
        if (fallbackIcon == null) {
            fallbackIcon = new ImageVectorBuilder("Filled.VolumeUp", 96, false).build();
        }
        return fallbackIcon;
    }
}
