// Stand-in: Compose's currentCompositeKeyHash under the holder PanelsKt (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class PanelsKt {
    public static int getHashAlias(qr1 composer) {
        return ei0.G(composer);
    }
}
