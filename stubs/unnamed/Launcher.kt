// Stand-in: kotlinx's launch under the merged name Launcher (bundled library code); the tree's Java side also names ActivityResultLauncher so (its owner adds that role).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class Launcher {
    /** ActivityResultLauncher.unregister under the name LifecycleDisposable kind 0 calls: a launcher with nothing registered has nothing to release. */
    open fun stop() {
    }

    companion object {
        /** scope.launch(context, start, block); block is a suspend lambda object (CoroutineScope receiver). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun launch(
            scope: CoroutineScope,
            context: CoroutineContext = EmptyCoroutineContext,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: Any
        ): Job = scope.launch(context, start, block as suspend CoroutineScope.() -> Unit)
    }
}
