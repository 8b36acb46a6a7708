// Stand-in: the nested-scroll fling coroutine (SwitchLambda 16) under the readable name FlingTask (bundled library code); its body is FlingCoroutine.fling, not in the build yet (FlingOwner missing), so the stand-in's fling does nothing.
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingTask(
    @JvmField val owner: mv4,
    @JvmField val velocityX: Float,
    @JvmField val velocityY: Float,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
