// Stand-in: kotlinx.coroutines' FlowCollector under the tree's name EventHandler2 (bundled library code).
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A served FlowCollector. Implementors write one of emit, dispatch or apply; each of the others hands
 * on to the next round the ring (emit -> dispatch -> apply -> emit).
 */
interface EventHandler2 : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        dispatch(value)
    }

    suspend fun dispatch(value: Any?) {
        apply(value)
    }

    suspend fun apply(value: Any?): Any? {
        emit(value)
        return Unit
    }
}
