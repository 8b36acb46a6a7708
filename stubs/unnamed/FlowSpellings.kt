// Stand-in: kotlinx.coroutines' Flow.collect under the minified build's spelling a(collector, continuation), and its
// NopCollector under the renamed holder mm4 (bundled library code).
@file:JvmName("FlowSpellings")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** collect(collector) called with the caller's continuation (the state machines pass `this`): a result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.a(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
    val flow = this as Flow<Any?>
    val target = collector as FlowCollector<Any?>
    return (suspend { flow.collect(target) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** The collector that drops every value (collect() without an action). */
object mm4 {
    @JvmField
    val f: FlowCollector<Any?> = FlowCollector { }
}
