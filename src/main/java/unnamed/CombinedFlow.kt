package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(val upstream: Flow<Any?>, val target: Any?, val argument: Any?, val caseIndex: Int) : Collector() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseIndex) {
            // Case 0 combines upstream with target, which must be a Flow.
            0 -> AsyncHelper.combine(
                collector,
                ArrayFactories.nulls,
                CombinedFlowCollector(argument as Function3<*, *, *, *>, null, 4),
                arrayOf(upstream, target as Flow<Any?>)
            )
            // Cases 1 and 2 forward upstream through a wrapper around the same collector.
            1 -> upstream.collect(CombinedCollector(collector, target as CryptoRepo, argument as Function1<*, *>, 7))
            // Case 3 (Finalizer.observeTables: a Room table observation) hands upstream's values on.
            3 -> upstream.collect(collector)
            else -> upstream.collect(CombinedCollector(collector, target as RelayDirectoryImpl, argument as String?, 10))
        }
    }
}
