// Stand-in: Material icon accessors and an icon button's content (path data and body not in the tree) under the readable holder name IconSets (bundled library code).
package unnamed;

public final class IconSets {
    private IconSets() {
    }

    /** An icon button's content whose body is not in the tree: shows its key. */
    public static final StaticComposable ICON_BUTTON_CONTENT = standin.compose.KeyLabels.text("ICON_BUTTON_CONTENT");

    public static IconImage menuIcon() {
        return standin.material.Icons.named("IconSets.menuIcon");
    }
}
