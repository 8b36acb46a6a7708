// Stand-in: Compose's currentCompositeKeyHash under the renamed holder ei0 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ei0 {
    public static int G(qr1 composer) {
        return Long.hashCode(composer.T);
    }
}
