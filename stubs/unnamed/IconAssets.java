// Stand-in: an icon whose path data is not in the tree under the readable holder IconAssets (bundled library code): a placeholder vector named by its accessor.
package unnamed;

public final class IconAssets {
    private IconAssets() {
    }

    private static final IconImage WALLET_ICON = standin.material.Icons.named("IconAssets.walletIcon");

    public static IconImage walletIcon() {
        return WALLET_ICON;
    }
}
