package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Reads the current (first) value of a settings flow. */
object FlowReader {
    suspend fun first(flow: Flow<*>): Any? = flow.first()
}
