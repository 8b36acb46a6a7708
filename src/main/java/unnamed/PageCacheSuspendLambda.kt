/*
 * Bundles four unrelated three-argument suspend bodies in one class, with caseIndex selecting the
 * body. Case 0 runs two database calls in order, first through the profile DAO's database and then
 * through the message DAO's. Cases 1 and 2 start a press handler on a tap or combined gesture
 * node, but only when the node is enabled and has an interaction source. Case 3 validates the
 * address and runs a cursor task in a background context. invoke builds a new instance for each
 * call and stores its arguments in argument and pageKey, and resumeLabel then tracks the
 * suspension point within the selected case.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import dev.ixvedex.app.data.db.IxvedexDb
import kotlin.coroutines.Continuation

// Three-argument suspend lambda shared by four call sites; caseIndex selects which body runs
class PageCacheSuspendLambda(
    val receiver: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(3, completion), SuspendFunction3<Any?, Any?, Any?, Any?> {

    var resumeLabel: Int = 0
    var pageKey: Long = 0L
    var argument: Any? = null

    /**
     * Each call gets its own instance with the receiver cast for its case, so calls share no
     * state; p2 is a plain number in cases 0 and 3 and a packed offset in cases 1 and 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> { val me = p1 as String; val cursor = (p2 as Number).toLong(); val completion = p3 as Continuation<Any?>
                val n = PageCacheSuspendLambda(receiver as IxvedexDb, completion, 0)
                n.argument = me; n.pageKey = cursor; n.invokeSuspend(Unit) }
            1 -> { val profile = p1 as GestureScope; val cursor = (p2 as PackedOffset).packed; val completion = p3 as Continuation<Any?>
                val n = PageCacheSuspendLambda(receiver as TapGestureNode, completion, 1)
                n.argument = profile; n.pageKey = cursor; n.invokeSuspend(Unit) }
            2 -> { val profile = p1 as GestureScope; val cursor = (p2 as PackedOffset).packed; val completion = p3 as Continuation<Any?>
                val n = PageCacheSuspendLambda(receiver as CombinedGestureNode, completion, 2)
                n.argument = profile; n.pageKey = cursor; n.invokeSuspend(Unit) }
            else -> { val address = p1 as String; val cursor = (p2 as Number).toLong(); val completion = p3 as Continuation<Any?>
                val n = PageCacheSuspendLambda(receiver as ProfileRepository, completion, 3)
                n.argument = address; n.pageKey = cursor; n.invokeSuspend(Unit) }
        }
    }

    /**
     * result is the value of the last awaited step, or Unit on the first run.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val db = receiver as IxvedexDb
                val me = argument as String?
                val cursor = pageKey
                val label = resumeLabel
                // Label 1 resumes after the first DAO call and falls through to the second, and
                // label 2 resumes after the second and finishes.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        throwIfFailed(result)
                        return Unit
                    }
                    throwIfFailed(result)
                } else {
                    throwIfFailed(result)
                    val dao = db.getProfileDao()
                    argument = me
                    pageKey = cursor
                    resumeLabel = 1
                    // Saves me and the cursor before suspending, so the label 1 resume can still
                    // reach the second call.
                    val suspended = AwaitUtils.runWithContext(
                        this, DaoCallLambda(cursor, 0, me), dao.database, false, true
                    )
                    if (suspended === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                }
                // Reached only after the first call has completed, either at once or through the
                // label 1 resume.
                val messageDao = db.getMessageDao()
                // The label 2 resume does not read argument, so it is cleared before suspending.
                argument = null
                pageKey = cursor
                resumeLabel = 2
                val result2 = AwaitUtils.runWithContext(
                    this, DaoCallLambda(cursor, 2, me), messageDao.database, false, true
                )
                if (result2 === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                Unit
            }
            1 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwIfFailed(result)
                } else {
                    throwIfFailed(result)
                    val profile = argument as GestureScope
                    val cursor = pageKey
                    val repo = receiver as TapGestureNode
                    // A disabled node does nothing and the lambda completes with Unit.
                    if (repo.enabled) {
                        resumeLabel = 1
                        // Without an interaction source, no press handler starts.
                        val cache = repo.interactionSource ?: return Unit
                        val query = PressHandlerLambda(profile, cursor, cache, repo, null)
                        // Suspends until the scoped handler finishes; the label 1 resume then
                        // completes with Unit.
                        if (AwaitUtils.runScoped(query, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            2 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwIfFailed(result)
                } else {
                    throwIfFailed(result)
                    val profile = argument as GestureScope
                    val cursor = pageKey
                    val repo = receiver as CombinedGestureNode
                    // Follows the same steps as case 1, but on a combined gesture node.
                    if (repo.enabled) {
                        resumeLabel = 1
                        val cache = repo.interactionSource ?: return Unit
                        val query = PressHandlerLambda(profile, cursor, cache, repo, null)
                        if (AwaitUtils.runScoped(query, this) === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                }
                Unit
            }
            else -> {
                val address = argument as String?
                val cursor = pageKey
                val label = resumeLabel
                // On the label 1 resume, the value produced by runIn becomes this lambda's result.
                val checkResult: Any? = result
                if (label != 0) {
                    if (label != 1) {
                        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwIfFailed(checkResult)
                    return checkResult
                }
                throwIfFailed(checkResult)
                val profileRepo = receiver as ProfileRepository
                argument = null
                pageKey = cursor
                resumeLabel = 1
                // An address that fails the check ends the lambda with null, and no task starts.
                val isValid = KeyChecks.isValid(address)
                if (!isValid) return null
                // Returns runIn's result directly; if it suspends, the caller gets the suspension
                // marker, and the later resume goes through label 1.
                return ContextRunner.runIn(
                    BackgroundContexts.DEFAULT_CONFIG,
                    CursorTaskLambda(0, cursor, null, profileRepo, address),
                    this
                )
            }
        }
    }
}
