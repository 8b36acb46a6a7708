// Stand-in: kotlinx.coroutines' suspend helpers (delay, collectLatest, CompletableDeferred()) under the tree's name SuspendHelpers (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Suspend functions called with the caller's continuation: they return COROUTINE_SUSPENDED or the result. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SuspendHelpers {
    private SuspendHelpers() {
    }

    public static Object delayMillis(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static Object collectLatestFrom(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.collectLatest(flow, action, continuation);
    }

    /** The same helpers for Kotlin callers that pass their continuation explicitly (a Continuation-typed last parameter reads as suspend there). */
    public static Object delayMillis(long timeMillis, Object continuation) {
        return delayMillis(timeMillis, (Continuation) continuation);
    }

    public static Object collectLatestFrom(Flow flow, Function2 action, Object continuation) {
        return collectLatestFrom(flow, action, (Continuation) continuation);
    }

    public static CompletableDeferred newDeferred() {
        return CompletableDeferredKt.CompletableDeferred(null);
    }
}
