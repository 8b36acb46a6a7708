// Stand-in: Compose's clickable press handling and Room's suspending DAO call as PageCacheSuspendLambda calls them (bundled
// library code): the press scope (GestureScope), the clickable nodes (TapGestureNode, CombinedGestureNode), the press
// handler launched in the tap detector's scope (PressHandlerLambda, handing on to the first commit's TimedCallLambda), and
// AwaitUtils.runWithContext (DBUtil.performSuspending with the caller's frame first, as BitmapSaver.perform).
// The stand-in renderer delivers no pointer events, so no press starts while the app runs.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Compose's PressGestureScope, as an onPress handler receives it. */
typealias GestureScope = PressScope

/** Compose's ClickableNode as its onPress reads it: enabled, and the interaction source the press is emitted to. */
interface TapGestureNode : PressableNode {
    val enabled: Boolean

    val interactionSource: InteractionSink?
}

/** Compose's CombinedClickableNode (click, long click, double click): its onPress reads what ClickableNode's does. */
interface CombinedGestureNode : TapGestureNode

/** handlePressInteraction(offset, interactionSource, node) run in the tap detector's coroutineScope: (scope, continuation). */
class PressHandlerLambda(
    @JvmField val pressScope: GestureScope,
    @JvmField val position: Long,
    @JvmField val interactions: InteractionSink,
    @JvmField val node: PressableNode,
    completion: Continuation<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { TimedCallLambda(pressScope, position, interactions, node).invoke(scope as CoroutineScope) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** Room's DBUtil.performSuspending(db, readOnly, inTransaction, block) called with the caller's frame first. */
fun AwaitUtils.runWithContext(
    continuation: Continuation<Any?>,
    block: Function1<Any?, Any?>,
    db: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
): Any? = BitmapSaver.perform(continuation, block, db, readOnly, inTransaction)
