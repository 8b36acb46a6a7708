// Stand-in: kotlinx.coroutines' SharedFlowImpl under the renamed name b65 (bundled library code), handing on to the served MutableSharedFlow.
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/** A served MutableSharedFlow under the tree's name (pv.i makes one). */
open class b65(@JvmField val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
