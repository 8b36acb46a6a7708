// Stand-in: Compose's rememberComposableLambda under the holder TorCoroutine (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class TorCoroutine {
    public static StaticComposable rememberLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }
}
