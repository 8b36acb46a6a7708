// Stand-in: Kotlin's EmptyMap (the shared empty read-only map) under the name EmptyFlowValue (bundled library code); INSTANCE, EMPTY and EMPTY_MAP are the one instance (an object, so Kotlin callers name it plainly).
package unnamed

import java.util.Collections

object EmptyFlowValue : kd1(), java.io.Serializable {
    @JvmField val EMPTY: EmptyFlowValue = this

    @JvmField val EMPTY_MAP: EmptyFlowValue = this

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = Collections.emptySet()

    override fun toString(): String = "{}"

    private fun readResolve(): Any = EmptyFlowValue
}
