package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The merged collector class CombinedFlow forwards its upstream through (7: with a CryptoRepo and a Function1, 10: with a
 * RelayDirectoryImpl and a relay URL). Neither body is in the tree, so collecting through one says so.
 */
class CombinedCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val variant: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw UnsupportedOperationException("CombinedCollector variant $variant: its body is not written")
    }
}
