// Stand-in: a Compose animation composable over a Transition under the renamed holder br5 (bundled library code; WrappedLambda's restart, which nothing in the tree builds): body not in the tree.
package unnamed;

public final class br5 {
    private br5() {
    }

    public static void a(xq5 transition, vq5 spec, Object modifier, Object content, xi1 options, qr1 composer, int changed) {
        throw new UnsupportedOperationException("br5.a: body not in the tree");
    }
}
