// Stand-in: icon accessors under the readable holder ActionIcons (bundled library code: icon path data not in the tree): one placeholder vector each, named by its accessor.
package unnamed;

public final class ActionIcons {
    private ActionIcons() {
    }

    public static IconImage actionIcon() {
        return standin.material.Icons.named("actionIcon");
    }
}
