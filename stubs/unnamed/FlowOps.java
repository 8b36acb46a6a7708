// Stand-in: kotlinx.coroutines' flow terminal functions (FlowKt) under the tree's name FlowOps (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Suspend functions called with the caller's continuation: they return COROUTINE_SUSPENDED or the result. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FlowOps {
    private FlowOps() {
    }

    /** collector.emitAll(flow). */
    public static Object emitAll(FlowCollector collector, Flow flow, Continuation continuation) {
        return FlowKt.emitAll(collector, flow, continuation);
    }

    /** emitAll and firstValue for Kotlin callers that pass their continuation explicitly (a Continuation-typed last parameter reads as suspend there). */
    public static Object emitAll(FlowCollector collector, Flow flow, Object continuation) {
        return emitAll(collector, flow, (Continuation) continuation);
    }

    public static Object firstValue(Flow flow, Object continuation) {
        return firstValue(flow, (Continuation) continuation);
    }

    /** flow.first(). */
    public static Object firstValue(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }
}
