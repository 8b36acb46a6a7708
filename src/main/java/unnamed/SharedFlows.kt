package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

/** MutableSharedFlow as the compiled code calls it: (extraBufferCapacity, defaults mask, overflow); no replay. */
object SharedFlows {
    @JvmStatic
    fun create(extraBufferCapacity: Int, mask: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<Any?> =
        MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow)
}
