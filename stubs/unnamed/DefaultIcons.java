// Stand-in: Material's Icons.Default under the readable holder name DefaultIcons (bundled library code).
package unnamed;

public final class DefaultIcons {
    private DefaultIcons() {
    }

    public static final IconsHolder INSTANCE = new IconsHolder();
}
