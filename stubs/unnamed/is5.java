// Stand-in: the minified build's merged static class is5 (bundled library code): f = MutableStateFlow(value), z = launch$default. Other helpers add their members.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class is5 {
    private is5() {
    }

    /** MutableStateFlow(value). */
    public static nb5 f(Object value) {
        return new nb5(value);
    }

    /**
     * launch$default(scope, context, start, block, mask): bit 1 leaves the context empty, bit 2 the
     * start DEFAULT. The coroutine is kt-b's StandaloneCoroutine stand-in (RefreshJob), also a za5.
     */
    public static za5 z(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(scope, context);
        RefreshJob coroutine = start.isLazy() ? new LazyLaunched(newContext, block) : new Launched(newContext);
        coroutine.start(start, coroutine, block);
        return (za5) coroutine;
    }

    private static final class Launched extends RefreshJob implements za5 {
        Launched(CoroutineContext context) {
            super(context, true, true);
        }
    }

    private static final class LazyLaunched extends LazyRefreshJob implements za5 {
        LazyLaunched(CoroutineContext context, Function2 block) {
            super(context, block);
        }
    }

    /** TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity): fn must be a function of that arity. */
    public static Object k(int arity, Object fn) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }

    /** withContext(context, block), the caller's continuation passed explicitly (the Kotlin state machines' call; typed Object so Kotlin does not read it as a suspend function). */
    public static Object I(CoroutineContext context, Function2 block, Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }
}
