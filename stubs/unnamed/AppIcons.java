// Stand-in: icon accessors under the readable holder AppIcons (bundled library code: icon path data not in the tree): one placeholder vector each, named by its accessor.
package unnamed;

public final class AppIcons {
    private AppIcons() {
    }

    public static IconImage badgeIcon() {
        return standin.material.Icons.named("badgeIcon");
    }
}
