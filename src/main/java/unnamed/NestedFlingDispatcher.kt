/*
 * Hands fling velocities to the nearest scroll connection ancestor of the attached parent node.
 * When no such ancestor exists, post-fling falls back to the child connection and pre-fling
 * returns zero velocity. The coroutine scope comes from scopeProvider, which by default reads the
 * coroutineScope field.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedFlingDispatcher {
    var parentConnection: ScrollConnectionNode? = null
    var childConnection: ScrollConnectionNode? = null
    @JvmField
    var coroutineScope: CoroutineScope? = null

    var scopeProvider: () -> CoroutineScope? = { coroutineScope }

    fun getCoroutineScope(): CoroutineScope {
        // error throws IllegalStateException while neither the provider nor the field yields a
        // scope.
        return scopeProvider() ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }

    suspend fun dispatchPostFling(velocityX: Long, velocityY: Long): FlingVelocity {
        val parent = parentConnection
        // A null or detached parent counts as having no ancestor.
        val parentDispatcher = if (parent != null && parent.isAttached) NodeTraversal.findAncestor(parent) as ScrollConnectionNode? else null
        if (parentDispatcher == null) {
            // With no parent ancestor and no child, FlingVelocity(0L) is returned.
            val child = childConnection ?: return FlingVelocity(0L)
            return child.onPostFling(velocityX, velocityY)
        } else {
            // the attached node is looked up again before the fling is handed on
            val parentConn = parentConnection
            val validParent = if (parentConn != null && parentConn.isAttached) NodeTraversal.findAncestor(parentConn) as ScrollConnectionNode? else null
            // The ancestor is found again here, so this branch can still end in zero velocity.
            return validParent?.onPostFling(velocityX, velocityY) ?: FlingVelocity(0L)
        }
    }

    suspend fun dispatchPreFling(velocity: Long): FlingVelocity {
        val parent = parentConnection
        val parentDispatcher = if (parent != null && parent.isAttached) NodeTraversal.findAncestor(parent) as ScrollConnectionNode? else null
        if (parentDispatcher == null) {
            return FlingVelocity(0L)
        } else {
            return parentDispatcher.onPreFling(velocity)
        }
    }
}
