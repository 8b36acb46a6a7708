/*
 * A suspend lambda whose variant picks one of four jobs. Variant 0 updates a SyncManager and then
 * runs a SyncTask. Variant 1 stores reactions through AppRepository. Variant 2 collects a task's
 * events flow with a ClientCollector. Variant 3 encodes converted keys and writes them through the
 * client. invoke builds a fresh instance with create and runs it, and create re-casts the three
 * arguments to the types the variant expects, so a mismatched argument fails there. label records
 * whether the single suspending call has started.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskCoroutine(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambdaBase(1, completion), Callback1 {

    /**
     * 0 before the suspending call and 1 after it; any other value is rejected.
     */
    var label = 0

    override fun invoke(p: Any?): Any? {
        // Each invocation runs on a new instance, so this instance's label stays 0.
        val result = (create(p as Continuation<Any?>) as TaskCoroutine).invokeSuspend(Unit)
        // The shared-flow collector of variant 2 never completes normally.
        return if (variant == 2) COROUTINE_SUSPENDED else result
    }

    /**
     * Any variant other than 0, 1 or 2 is rebuilt as variant 3.
     */
    override fun create(completion: Continuation<*>): Continuation<*> = when (variant) {
        0 -> {
            val manager = firstArg as SyncManager
            val row = thirdArg as OutboxRow
            TaskCoroutine(variant = 0, firstArg = manager, secondArg = secondArg, thirdArg = row, completion = completion as Continuation<Any?>)
        }
        1 -> TaskCoroutine(variant = 1, firstArg = firstArg as AppRepository, secondArg = secondArg as String, thirdArg = thirdArg as List<*>, completion = completion as Continuation<Any?>)
        2 -> TaskCoroutine(variant = 2, firstArg = firstArg as Task4, secondArg = secondArg as CoroutineScope2, thirdArg = thirdArg as NostrClientProvider, completion = completion as Continuation<Any?>)
        else -> TaskCoroutine(variant = 3, firstArg = firstArg as NostrClientProvider, secondArg = secondArg as String, thirdArg = thirdArg as List<*>, completion = completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                val manager = firstArg as SyncManager
                when (label) {
                    0 -> {
                        ResultUtils.throwIfFailed(result)
                        // The manager is updated with secondArg before the task is started.
                        manager.update(secondArg)
                        val callback = SyncManagerCallback(manager, 1)
                        val task = SyncTask(thirdArg as OutboxRow, manager, null, 3)
                        label = 1
                        if (androidx.compose.material3.internal.a.a(callback, task, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        Unit
                    }
                    1 -> {
                        ResultUtils.throwIfFailed(result)
                        Unit
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
            1 -> when (label) {
                0 -> {
                    ResultUtils.throwIfFailed(result)
                    val repository = firstArg as AppRepository
                    val id = secondArg as String
                    val emoji = thirdArg as List<*>
                    label = 1
                    if (AppRepository.storeReactions(repository, id, emoji, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    Unit
                }
                1 -> {
                    ResultUtils.throwIfFailed(result)
                    Unit
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> when (label) {
                0 -> {
                    ResultUtils.throwIfFailed(result)
                    val task = firstArg as Task4
                    val events = task.events
                    val collector = ClientCollector(task, secondArg as CoroutineScope2, thirdArg as NostrClientProvider, null)
                    label = 1
                    if (ChallengeToken.collectWith(events, collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    // Reached only if collection returns without suspending, which counts as an
                    // error.
                    Errors.illegalState("SharedFlow never completes, this call should never return.")
                    null
                }
                1 -> {
                    ResultUtils.throwIfFailed(result)
                    Errors.illegalState("SharedFlow never completes, this call should never return.")
                    null
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> when (label) {
                0 -> {
                    ResultUtils.throwIfFailed(result)
                    val ndk = (firstArg as NostrClientProvider).client
                    val s = secondArg as String
                    val keys = thirdArg as List<*>
                    // Each key is converted before the whole list is encoded into bytes.
                    val items = keys.map { ChallengeToken.convertKey(it as String) }
                    val bytes = Encoders.DEFAULT.encode(items).toBytes()
                    label = 1
                    // The session looked up for s is checked before the write is attempted.
                    ClientSession.ensure(ndk.lookup(s))
                    val written = ndk.write(s, Payload(1, bytes), this)
                    if (written === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    // Unlike the other variants, which return Unit, this one returns the write's
                    // own result, here and on resume.
                    written
                }
                1 -> {
                    ResultUtils.throwIfFailed(result)
                    result
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
        }
    }
}
