package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow(val upstream: Flow<Any?>, val target: Any?, val argument: Any?, val caseIndex: Int) : Collector() {

    // HttpRequestCoroutine's combine(flows) of the relay map's tagged states.
    /**
     * The latest (key, value) pairs of the flows as one map, each time one changes (HttpRequestCoroutine.collectMap;
     * kind is the merged class's variant); its values are handed on as case 3 does.
     */
    constructor(flows: Array<Flow<Any?>>, kind: Int) :
        this(kotlinx.coroutines.flow.combine(flows.toList()) { values -> values.associate { (it as Pair<*, *>).first to it.second } }, null, kind, 3)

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
