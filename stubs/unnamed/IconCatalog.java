// Stand-in: an icon whose path data is not in the tree under the readable holder IconCatalog (bundled library code): a placeholder vector named by its accessor.
package unnamed;

public final class IconCatalog {
    private IconCatalog() {
    }

    private static final IconImage BADGE_ICON = standin.material.Icons.named("IconCatalog.badgeIcon");

    public static IconImage badgeIcon() {
        return BADGE_ICON;
    }
}
