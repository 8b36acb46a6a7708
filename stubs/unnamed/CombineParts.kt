// Stand-in: kotlinx.coroutines' combine pieces as ArgumentInvoker names them (bundled library code): the collector it
// emits to (emit with an explicit continuation), the combined values, and Kotlin's Pair under the name KeyValuePair.
package unnamed

import kotlin.coroutines.Continuation

interface ValueCollector {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}

/** A value of a combined array (ArgumentInvoker variant 0 emits them as a list). */
open class CombinedItem

/** Kotlin's Pair as ArgumentInvoker variant 1 builds its map from (first = key, second = value). */
class KeyValuePair(@JvmField val first: Any?, @JvmField val second: Any?)
