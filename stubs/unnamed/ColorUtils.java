// Stand-in: Compose's currentCompositeKeyHash under the holder ColorUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ColorUtils {
    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int keyHash(qr1 composer) {
        return ei0.G(composer);
    }
}
