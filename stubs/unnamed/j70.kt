// Stand-in: kotlinx.coroutines' ChannelFlowBuilder (the flow of channelFlow { }) under the renamed name j70 (bundled library code).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow

/**
 * Each collection runs the producer into its channel, and create copies the flow with new context
 * or buffering.
 */
@OptIn(InternalCoroutinesApi::class)
open class j70<T>(
    private val producer: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {
    override suspend fun collectTo(scope: ProducerScope<T>) = producer(scope)

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> =
        j70(producer, context, capacity, onBufferOverflow)
}
