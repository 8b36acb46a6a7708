// Stand-in: Compose's rememberComposableLambda under the name LambdaFactory (bundled library code).
package unnamed;

public final class LambdaFactory {
    public static StaticComposable remember(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }
}
