// Stand-in: Compose's rememberComposableLambda under the renamed holder tk0 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class tk0 {
    /** rememberComposableLambda(key, block, composer): one lambda object per place, its block kept current. */
    public static StaticComposable W(int key, Object block, qr1 composer) {
        Object remembered = composer.O();
        if (remembered == qr1.EMPTY) {
            StaticComposable lambda = new StaticComposable(key, block, true);
            composer.k0(lambda);
            return lambda;
        }
        StaticComposable lambda = (StaticComposable) remembered;
        lambda.update(block);
        return lambda;
    }

    /** CoroutineScope.cancel(cause). */
    public static void j(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
