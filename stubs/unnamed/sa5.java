// Stand-in: Compose's rememberSplineBasedDecay under the renamed holder sa5 (bundled library code): one decay spec.
package unnamed;

public final class sa5 {
    private static final wv0 DECAY = new wv0();

    private sa5() {
    }

    public static wv0 a(qr1 composer) {
        return DECAY;
    }
}
