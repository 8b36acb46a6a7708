/*
 * Submits one id-list request for either the primary or the secondary target and writes a text
 * description of the outcome. Body 0 reads the ids through PrimaryIds and params.primary, and the
 * other body reads them through SecondaryIds and params.secondary, each with its own request code
 * and payload variant. The ids come from sourceFlow, and an empty list or one longer than 16 is
 * answered locally without calling mediator.submit. Every failure, including a bad cast, is
 * captured as ResultFailure and shown as the load-failed string. After any outcome, resultFlow is
 * set to false.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * sourceFlow supplies the id list, statusFlow receives the outcome text and resultFlow is set to
 * false once the body ends.
 */
class LoadResultSuspend(
    @JvmField val mediator: ItemRequester,
    @JvmField val params: RequestTargets,
    @JvmField val sourceFlow: MutableValue,
    @JvmField val statusFlow: MutableValue,
    @JvmField val resultFlow: MutableValue,
    continuation: Continuation<Any?>?,
    @JvmField val stateIndex: Int,
) : SuspendLambda(
    2,
    continuation,
), Function2<Any?, Any?, Any?> {
    /**
     * 0 starts the body and 1 resumes after mediator.submit suspended; other values reach the
     * illegal-state branch.
     */
    @JvmField var resumeLabel: Int = 0
    /**
     * Holds the CoroutineScope passed to invoke; it is cleared before submitting.
     */
    @JvmField var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as CoroutineScope

        val cont = second as Continuation<Any?>

        val unit = Unit

        // s builds a fresh copy with the given continuation, and that copy, not this object, runs
        // the body.
        return (this.s(cont, scope) as LoadResultSuspend).invokeSuspend(unit)
    }

    override fun s(cont: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val q = this.resultFlow
        // Any nonzero stateIndex becomes 1, so the copy always runs one of the two bodies.
        val index = if (this.stateIndex == 0) 0 else 1
        val getResult = LoadResultSuspend(this.mediator, this.params, this.sourceFlow, this.statusFlow, q, cont, index).also { continuation ->
            continuation.result = value
        }
        return getResult
    }

    override fun invokeSuspend(result: Any?): Any? {
        val tooMany = RequestOutcome.TOO_MANY
        val empty = RequestOutcome.EMPTY
        val loaded: Any? = when (stateIndex) {
            0 -> when (resumeLabel) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    try {
                        // The cast sits inside the try, so a non-List value becomes a
                        // ResultFailure and shows the load-failed text.
                        val value = this.sourceFlow.value as List<*>
                        val target = this.params.primary
                        // With no primary target, a null id is passed to submit.
                        val targetId: Long? = if (target != null) target.id else null
                        this.result = null
                        // The label is set before submit, so a suspended call resumes in branch 1
                        // with submit's result.
                        this.resumeLabel = 1
                        val list = PrimaryIds.from(value)
                        // For example, 0 ids gives EMPTY, 17 ids gives TOO_MANY without a request,
                        // and 1 to 16 ids are submitted.
                        val requested = if (list.isEmpty()) {
                            empty
                        } else if (list.size > 16) {
                            tooMany
                        } else {
                            this.mediator.submit(targetId, 10002, IdListPayload(list, 1, 0.toByte()), this)
                        }
                        if (requested === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        requested as RequestOutcome
                    } catch (throwable: Throwable) {
                        ResultFailure(throwable)
                    }
                }

                // A failure delivered on resume is rethrown inside the try, so it is also turned
                // into a ResultFailure.
                1 -> try {
                    ResultKt.throwOnFailure(result)
                    result as RequestOutcome
                } catch (throwable: Throwable) {
                    ResultFailure(throwable)
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            else -> when (resumeLabel) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    try {
                        // The same steps as body 0, but this body uses the secondary target,
                        // SecondaryIds and its own request code and payload.
                        val value = this.sourceFlow.value as List<*>
                        val target = this.params.secondary
                        val targetId: Long? = if (target != null) target.id else null
                        this.result = null
                        this.resumeLabel = 1
                        val list = SecondaryIds.from(value)
                        val requested = if (list.isEmpty()) {
                            empty
                        } else if (list.size > 16) {
                            tooMany
                        } else {
                            this.mediator.submit(targetId, 10050, IdListPayload(list, 2, 0.toByte()), this)
                        }
                        if (requested === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        requested as RequestOutcome
                    } catch (throwable: Throwable) {
                        ResultFailure(throwable)
                    }
                }

                1 -> try {
                    ResultKt.throwOnFailure(result)
                    result as RequestOutcome
                } catch (throwable: Throwable) {
                    ResultFailure(throwable)
                }

                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        }

        // A ResultFailure maps to null, which selects the load-failed text; any RequestOutcome is
        // described by OutcomeText.
        val outcome = (if (loaded !is ResultFailure) loaded else null) as RequestOutcome?
        this.statusFlow.value = if (outcome != null) {
            OutcomeText.describe(outcome)
        } else {
            Strings.loadFailed.resolve()
        }

        // Runs after success and failure alike; only the illegal-state branches return before this
        // point.
        this.resultFlow.value = false

        return Unit
    }
}
