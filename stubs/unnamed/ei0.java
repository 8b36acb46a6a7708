// Stand-in: Compose's currentCompositeKeyHash under the renamed holder ei0 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ei0 {
    /** Color.toArgb(). */
    public static int d0(long color) {
        return bi0.toArgb(color);
    }

    /** FocusTargetNode.isAttached (the focus comparator's root test). */
    public static boolean isRoot(bm1 node) {
        return node.a != null;
    }

    public static int G(qr1 composer) {
        return Long.hashCode(composer.T);
    }

    /** An MLS LeafNode read from the ratchet tree (kmerge: AppUtilKt.readRatchetTree). */
    public static LeafNode u(TlsReader reader) {
        return new LeafNode(LeafKey.read(reader));
    }
}
