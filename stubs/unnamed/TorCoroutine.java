// Stand-in: Compose's rememberComposableLambda under the holder TorCoroutine (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class TorCoroutine extends SuspendLambda implements SuspendFunction2 {
    /** A merged role (kcore): a chat screen's launched job (kind 16: with the view model, permission callback and context). Its body is not in the tree: running it throws. */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public TorCoroutine(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        this(first, second, null, completion, kind);
    }

    public TorCoroutine(Object first, Object second, Object third, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((TorCoroutine) create((kotlin.coroutines.Continuation) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new TorCoroutine(first, second, third, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new IllegalStateException("TorCoroutine kind " + kind + " has no body");
    }

    public static StaticComposable rememberLambda(int key, Object block, qr1 composer) {
        return tk0.W(key, block, composer);
    }

    /** kotlinx's coroutineScope(block) (a scrollable state's scroll runs its block in one). */
    public static Object runScoped(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
