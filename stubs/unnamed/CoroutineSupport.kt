// Stand-in: kotlinx.coroutines' MutableStateFlow and launch under the tree's name CoroutineSupport (bundled library code).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

object CoroutineSupport {
    @JvmStatic
    fun <T> mutableStateFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** scope.launch(context, start, block) with the minified build's defaults mask (as Coroutines.launch). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        Coroutines.launch(scope, context, start, block as Function2<Any?, Any?, Any?>, mask)
}

/** MutableStateFlow's value set, as the tree's Kotlin spells it on a StateHolder (setValue(v)). */
fun StateHolder.setValue(newValue: Any?) {
    value = newValue
}
