// Stand-in: Compose's rememberComposableLambda under the name ScopeUtils (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class ScopeUtils {
    public static StaticComposable composableLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    /** CoroutineScope.cancel(cause): cancels the scope's job (ContinuationDispatcher's database close). */
    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
