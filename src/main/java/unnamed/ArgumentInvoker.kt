/*
 * Builds a combined value from an array of items and hands it to a collector inside a resumable
 * suspend body. launchWith casts its three untyped arguments, creates a fresh instance of the same
 * variant with arity 3, stores the collector and array in fields and starts it with
 * invokeSuspend(Unit). The first pass (state 0) builds a list for variant 0 or a map for variant
 * 1, clears both fields, moves to state 1 and emits. A later pass at state 1 only checks the
 * resumed result, and any other state reports an illegal state.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambdas that emit combined values: variant 0 as a list, variant 1 as a map built from pairs. */
class ArgumentInvoker(arity: Int, completion: Continuation<Any?>?, @JvmField val variant: Int) :
    SuspendLambdaBase(arity, completion), Callback2 {
    /**
     * Progress label: 0 before the first pass, 1 once emit has been called.
     */
    @JvmField var state: Int = 0
    @JvmField var collector: ValueCollector? = null
    @JvmField var values: Array<*>? = null

    /**
     * Every call builds a new instance and fills its fields, so the fields of this object are not
     * read or changed here.
     */
    override fun launchWith(value: Any?, args: Any?, completion: Any?): Any? {
        val collector = value as ValueCollector?
        val values = args as Array<*>?
        val continuation = completion as Continuation<Any?>?
        return when (variant) {
            0 -> {
                val lambda = ArgumentInvoker(3, continuation, 0)
                lambda.collector = collector
                lambda.values = values
                lambda.invokeSuspend(Unit)
            }
            else -> {
                val lambda = ArgumentInvoker(3, continuation, 1)
                lambda.collector = collector
                lambda.values = values
                lambda.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            0 -> {
                val collector = this.collector
                val values = this.values
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.checkResult(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val target = ArrayUtils.toList(values as Array<CombinedItem>)
                    // The fields are cleared and state set to 1 before emit, so a resume after
                    // suspension takes the checking branch and the instance no longer holds the
                    // collector or array while it waits.
                    this.collector = null
                    this.values = null
                    state = 1
                    // A COROUTINE_SUSPENDED return from emit is passed up as is; otherwise the
                    // body ends with Unit.
                    if (collector!!.emit(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                val collector = this.collector
                val values = this.values
                var outcome: Any? = Unit
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.checkResult(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.checkResult(result)
                    val pairs = values as Array<KeyValuePair>
                    val length = pairs.size
                    val target: Map<*, *>
                    // Map choice by size: 0 pairs give the shared empty map, 1 pair a singleton
                    // map, and 2 or more a LinkedHashMap sized by MapUtils.capacityFor and filled
                    // by MapUtils.putAllPairs.
                    if (length != 0) {
                        if (length != 1) {
                            val linked = LinkedHashMap<Any?, Any?>(MapUtils.capacityFor(pairs.size))
                            target = linked
                            MapUtils.putAllPairs(linked, pairs)
                        } else {
                            target = MapUtils.singletonMapOf(pairs[0])
                        }
                    } else {
                        target = EmptyMapSingleton.INSTANCE
                    }
                    this.collector = null
                    this.values = null
                    state = 1
                    if (collector!!.emit(target, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
