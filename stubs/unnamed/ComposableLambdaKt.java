// Stand-in: Compose's rememberComposableLambda under the name ComposableLambdaKt (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ComposableLambdaKt {
    public static StaticComposable composableLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }
}
