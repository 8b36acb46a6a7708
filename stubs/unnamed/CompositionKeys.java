// Stand-in: Compose's currentCompositeKeyHash under the holder CompositionKeys (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class CompositionKeys {
    public static int currentHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int keyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    /** A menu item's icon (a Material icon whose path data is not in the tree; ui2). */
    public static IconImage menuIcon() {
        return standin.material.Icons.named("CompositionKeys.menuIcon");
    }
}
