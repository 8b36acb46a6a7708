// Stand-in: the coroutine SwitchLambda 5 launches (a Manager running an ai5 action) under the readable name ScopeActionTask (bundled library code); its body is not in the tree.
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopeActionTask(
    @JvmField val action: ai5,
    @JvmField val manager: Manager,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
