// Stand-in: kotlinx.coroutines' ChannelResult under the renamed name v70 (bundled library code): a(result) = getOrNull.
package unnamed

import kotlinx.coroutines.channels.ChannelResult

object v70 {
    @JvmStatic
    fun a(result: Any?): Any? = (result as? ChannelResult<*>)?.getOrNull()
}
