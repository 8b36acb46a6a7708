/*
 * Wraps an upstream flow so that each collection hands the downstream collector, the tag and a
 * mode number to an Event2Monitor.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SuspendInvoker(
    private val delegate: Flow<Any?>,
    private val tag: String,
    private val variant: Int,
) : Flow<Any?> {

    // Collects the upstream flow through a tagged collector; any variant above 5 uses mode 6.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variants 0 to 5 pass their own number, and negative variants also take the else branch
        // and get mode 6.
        when (variant) {
            0 -> delegate.collect(Event2Monitor(collector, tag, 0))
            1 -> delegate.collect(Event2Monitor(collector, tag, 1))
            2 -> delegate.collect(Event2Monitor(collector, tag, 2))
            3 -> delegate.collect(Event2Monitor(collector, tag, 3))
            4 -> delegate.collect(Event2Monitor(collector, tag, 4))
            5 -> delegate.collect(Event2Monitor(collector, tag, 5))
            else -> delegate.collect(Event2Monitor(collector, tag, 6))
        }
    }
}
