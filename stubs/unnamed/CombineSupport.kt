// Stand-in: kotlinx.coroutines' combine internals under the renamed names CombinedFlow.kt uses (bundled library code): combineInternal (AsyncHelper.combine), the null array factory and combine's transform lambda, handing on to the served combine.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object AsyncHelper {
    /** combineInternal(collector, flows, arrayFactory, transform): emits through transform for every combination of latest values. */
    @JvmStatic
    suspend fun combine(collector: FlowCollector<Any?>, arrayFactory: Any?, transform: CombinedFlowCollector, flows: Array<Flow<Any?>>) {
        kotlinx.coroutines.flow.combine(flows.toList()) { values -> values }.collect { values ->
            transform.run(collector, values as Array<Any?>)
        }
    }
}

/** nullArrayFactory(). */
object ArrayFactories {
    @JvmField val nulls: Any = "nullArrayFactory"
}

/** combine(flow1, flow2, transform)'s block (variant 4): emits transform(first, second). */
class CombinedFlowCollector(private val transform: Function3<*, *, *, *>, private val completion: Any?, private val variant: Int) {
    suspend fun run(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit((transform as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
    }
}
