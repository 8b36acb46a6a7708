// Stand-in: Kotlin's SetsKt (set operators) under the renamed name a55 (bundled library code).
package unnamed

object a55 {
    /** Set minus one element. */
    @JvmStatic
    fun Q(set: Set<*>, element: Any?): Set<Any?> = (set as Set<Any?>) - element

    /** Set minus the elements (ComposeUiHelpers.rememberSelectedSet: the keys not in the previous set). */
    @JvmStatic
    fun R(set: Set<*>, elements: Iterable<*>): Set<Any?> = (set as Set<Any?>) - (elements as Iterable<Any?>)
}
