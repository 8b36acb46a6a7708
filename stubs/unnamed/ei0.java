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

    /** Kotlin's infinityOfSign(value) as a raw Duration: INFINITE, or NEG_INFINITE for a negative value (LongSaturatedMath). */
    public static long K(long value) {
        return value < 0 ? -9223372036854775807L : 9223372036854775807L;
    }

    /** Kotlin's saturatingFinDiff(value, origin, NANOSECONDS) as a raw Duration (monotonic readings: the difference does not overflow). */
    public static long b0(long value, long origin) {
        return kotlin.time.DurationKt.toDuration(value - origin, kotlin.time.DurationUnit.NANOSECONDS);
    }

    /** A library composable re-invoked by LambdaDelegate 2's restart; nothing in the tree builds it: body not in the tree. */
    public static void f(wk5 manager, sk0 content, qr1 composer, int changed) {
        throw new UnsupportedOperationException("ei0.f: body not in the tree");
    }
}
