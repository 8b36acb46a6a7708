// Stand-in: Compose's currentCompositeKeyHash under the holder ColorUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ColorUtils {
    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }

    public static int keyHash(qr1 composer) {
        return ei0.G(composer);
    }

    /** Compose's invalidateDraw of a node whose pressed state changed: the stand-in draws nothing to redraw. */
    public static void invalidateNode(Object node) {
    }

    /** Color.luminance(): the relative luminance of a packed colour (0 black .. 1 white). */
    public static float luminance(long color) {
        return android.graphics.Color.luminance(bi0.toArgb(color));
    }
}
