// Stand-in: Compose's currentCompositeKeyHash under the holder ComposeKeys (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ComposeKeys {
    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int currentHash(qr1 composer) {
        return ei0.G(composer);
    }
}
