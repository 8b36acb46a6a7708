// Stand-in: Kotlin's Function3 under the name Callback2 (bundled library code), one with vq1; invoke, launchWith, e are invoke, each handing on to the next.
package unnamed;

public interface Callback2 extends vq1 {

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return launchWith(p1, p2, p3);
    }

    default Object launchWith(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }

    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    /** Compose's rememberComposableLambda. */
    static StaticComposable rememberLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }
}
