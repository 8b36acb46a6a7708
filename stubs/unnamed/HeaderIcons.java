// Stand-in: a Material icon accessor (its path data is not in the tree) under the readable holder name HeaderIcons (bundled library code).
package unnamed;

public final class HeaderIcons {
    private HeaderIcons() {
    }

    public static IconImage icon() {
        return standin.material.Icons.named("HeaderIcons.icon");
    }
}
