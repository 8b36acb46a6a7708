/*
 * One two-argument suspend lambda whose caseId picks one of six bodies: four pointer-input loops
 * (consuming changes while a key matches, closing a pending swipe on a tap outside it, re-running
 * a block after each release, reporting press and release), one producer-to-sink item loop, and
 * one release-outcome loop. invoke calls create to build a fresh instance carrying the captured
 * arg1 and arg2 plus the receiver, then runs invokeSuspend with Unit. label records where a body
 * resumes, and scope or arg1 hold whatever that resume point needs, so both are written before
 * every suspending call.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend lambda shared by several pointer-input and sequence blocks; [caseId] selects the body. */
class StateMachineLambda(
    var arg1: Any?,
    val arg2: Any?,
    completion: Continuation<Any?>?,
    val caseId: Int
) : ContinuationLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 on the first run; each body throws IllegalStateException for a label it does not handle.
     */
    var label = 0
    /**
     * Holds the receiver given to create and is rewritten before each suspension so the resumed
     * run can read it back; case 4 uses it for the item just yielded.
     */
    var scope: Any? = null

    /**
     * Used by cases 3 and 4, which capture only arg2; arg1 starts null and is filled later (the
     * sink in case 4, the down change in case 3).
     */
    constructor(arg2: Any?, completion: Continuation<Any?>?, caseId: Int) : this(null, arg2, completion, caseId)

    /**
     * p1 is the receiver and p2 the continuation; each call works on a new instance so concurrent
     * invocations never share label or scope.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            (create(p2 as Continuation<Any?>?, p1 as PointerScope) as StateMachineLambda).invokeSuspend(Unit)
            // The case 0 loop never exits except by suspending or throwing, so the marker is
            // returned whatever its body produced.
            COROUTINE_SUSPENDED
        }
        1 -> (create(p2 as Continuation<Any?>?, p1 as PointerScope) as StateMachineLambda).invokeSuspend(Unit)
        2 -> (create(p2 as Continuation<Any?>?, p1 as PointerScope) as StateMachineLambda).invokeSuspend(Unit)
        3 -> (create(p2 as Continuation<Any?>?, p1 as PointerScope) as StateMachineLambda).invokeSuspend(Unit)
        4 -> (create(p2 as Continuation<Any?>?, p1 as ItemSink) as StateMachineLambda).invokeSuspend(Unit)
        else -> (create(p2 as Continuation<Any?>?, p1 as PointerScope) as StateMachineLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (caseId) {
        0 -> StateMachineLambda(arg1 as ResetHolder, arg2 as String, completion, 0).also { it.scope = value }
        1 -> StateMachineLambda(arg1 as SwipeRowLayout, arg2 as ViewHost, completion, 1).also { it.scope = value }
        2 -> StateMachineLambda(arg1 as CoroutineContext, arg2 as Function2<*, *, *>, completion, 2).also { it.scope = value }
        3 -> StateMachineLambda(arg2 as EventSource, completion, 3).also { it.scope = value }
        // The sink goes into arg1 rather than scope because scope is later overwritten with each
        // yielded item.
        4 -> StateMachineLambda(arg2 as Producer, completion, 4).also { it.arg1 = value }
        else -> StateMachineLambda(arg1 as PointerPass, arg2 as ResultRef, completion, 5).also { it.scope = value }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            0 -> {
                val pointerScope = scope as PointerScope
                var event: Any? = null
                var received: Boolean
                // A first run starts with no event; a resume at label 1 treats result as the event
                // just awaited.
                when (label) {
                    0 -> {
                        result.throwIfFailed()
                        received = false
                    }
                    1 -> {
                        result.throwIfFailed()
                        event = result
                        received = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    if (received) {
                        val pointerEvent = event as State
                        // The key is compared on every event, so consumption starts and stops as
                        // the holder's key changes without the loop restarting.
                        if ((arg1 as ResetHolder).currentKey() == arg2 as String) {
                            for (change in pointerEvent.changes) {
                                if (PointerChecks.shouldConsume(change)) change.consume()
                            }
                        }
                    }
                    scope = pointerScope
                    label = 1
                    // Events come from the Dispatchers2.Initial pass; label and scope are set
                    // first so the resumed run re-enters this loop with the event as result.
                    event = pointerScope.awaitEvent(Dispatchers2.Initial, this)
                    if (event === suspended) return suspended
                    received = true
                }
            }
            1 -> {
                val down: Any?
                when (label) {
                    0 -> {
                        val pointerScope = scope as PointerScope
                        result.throwIfFailed()
                        // Nothing after the first-down wait reads the scope, so it is cleared
                        // before suspending.
                        scope = null
                        label = 1
                        down = GestureAwait.awaitFirstDown(pointerScope, false, Dispatchers2.Initial, this)
                        if (down === suspended) return suspended
                    }
                    1 -> {
                        result.throwIfFailed()
                        down = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val da = down as PointerChange
                val layout = (arg1 as SwipeRowLayout).layout
                // The down offset is mapped to root coordinates only when the layout is attached;
                // otherwise the local offset is compared as it is.
                val targetRoot = if (layout != null && layout.isAttached()) layout.toRoot(da.offset) else da.offset
                val rd = arg2 as ViewHost
                val c = rd.pending
                val name = c.name
                val source = c.source
                val match = rd.match
                // The press is inside the target only when the pending name equals the match's
                // name, the owners are the same object and the match bounds contain the point.
                val inTarget = name != null && match != null &&
                    match.name == name && match.owner === source && match.bounds.contains(targetRoot)
                c.dirty = false
                val pendingName = c.name
                var target: String? = null
                // A press outside a pending row clears the pending name and source, marks it dirty
                // and animates that row's offset to 0; a press inside leaves it untouched with
                // dirty false.
                if (pendingName != null && !inTarget) {
                    c.dirty = true
                    c.name = null
                    c.source = null
                    target = pendingName
                }
                if (target != null) rd.animateOffset(target, 0f)
                // Publishes the pending name, which is null after a clear.
                rd.currentState.setValue(c.name)
                return Unit
            }
            2 -> {
                val context = arg1 as CoroutineContext
                val pointerScope: PointerScope
                lateinit var cancellation: CancellationException
                var step: Int
                // step 1 runs the block, step 2 waits for release, step 0 handles a caught
                // cancellation; label 1 (block done) resumes at step 2, labels 2 and 3 (release
                // seen) resume at step 1.
                when (label) {
                    0 -> {
                        result.throwIfFailed()
                        pointerScope = scope as PointerScope
                        step = 1
                    }
                    1 -> {
                        pointerScope = scope as PointerScope
                        step = try {
                            result.throwIfFailed()
                            2
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    2 -> {
                        pointerScope = scope as PointerScope
                        step = try {
                            result.throwIfFailed()
                            1
                        } catch (e: CancellationException) {
                            cancellation = e
                            0
                        }
                    }
                    3 -> {
                        pointerScope = scope as PointerScope
                        result.throwIfFailed()
                        step = 1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        1 -> {
                            // The loop ends normally once the context reports inactive, checked
                            // before each run of the block.
                            if (!ScopeChecks.isActive(context)) return Unit
                            step = try {
                                @Suppress("UNCHECKED_CAST")
                                val block = arg2 as Function2<Any?, Any?, Any?>
                                scope = pointerScope
                                label = 1
                                // The block gets the pointer scope and this lambda as its
                                // continuation, so its completion resumes here at label 1.
                                if (block.invoke(pointerScope, this) === suspended) return suspended
                                2
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                        2 -> {
                            step = try {
                                scope = pointerScope
                                label = 2
                                // Uses the Dispatchers2.Final pass; a CancellationException from
                                // either wait or the block is kept in cancellation instead of
                                // escaping.
                                if (PointerWaits.awaitRelease(pointerScope, Dispatchers2.Final, this) === suspended) return suspended
                                1
                            } catch (e: CancellationException) {
                                cancellation = e
                                0
                            }
                        }
                        else -> {
                            // Cancelled while the scope is still active: wait for release and start over.
                            if (!ScopeChecks.isActive(context)) throw cancellation
                            scope = pointerScope
                            label = 3
                            if (PointerWaits.awaitRelease(pointerScope, Dispatchers2.Final, this) === suspended) return suspended
                            // After that release wait completes without suspending, the loop goes
                            // back to running the block.
                            step = 1
                        }
                    }
                }
            }
            3 -> {
                val source = arg2 as EventSource
                val down: PointerChange
                val pointerScope: PointerScope
                var event: Any? = null
                var received: Boolean
                when (label) {
                    0 -> {
                        result.throwIfFailed()
                        pointerScope = scope as PointerScope
                        scope = pointerScope
                        label = 1
                        // The first down is awaited before onPress, and resuming at label 1
                        // reaches onPress the same way, so it is called once per gesture.
                        val first = GestureAwait.awaitFirstDownWithDefaults(pointerScope, this, 2)
                        if (first === suspended) return suspended
                        down = first as PointerChange
                        source.onPress()
                        received = false
                    }
                    1 -> {
                        pointerScope = scope as PointerScope
                        result.throwIfFailed()
                        down = result as PointerChange
                        source.onPress()
                        received = false
                    }
                    2 -> {
                        down = arg1 as PointerChange
                        pointerScope = scope as PointerScope
                        result.throwIfFailed()
                        event = result
                        received = true
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // received is false after the down, so at least one Main-pass event is
                    // awaited; release is reported once no change in an event has the down's id
                    // and is still pressed.
                    if (received && (event as State).changes.none { PointerIds.same(it.id, down.id) && it.pressed }) {
                        source.onRelease()
                        return Unit
                    }
                    scope = pointerScope
                    // The down change is kept in arg1 because the label 2 resume rebuilds it from
                    // there.
                    arg1 = down
                    label = 2
                    event = pointerScope.awaitEvent(Dispatchers2.Main, this)
                    if (event === suspended) return suspended
                    received = true
                }
            }
            4 -> {
                val sink: ItemSink
                when (label) {
                    0 -> {
                        result.throwIfFailed()
                        sink = arg1 as ItemSink
                    }
                    1 -> {
                        sink = arg1 as ItemSink
                        result.throwIfFailed()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each run pulls one item; a null item ends the sequence with Unit, otherwise the
                // item is handed to the sink and the run suspends until the sink resumes it at
                // label 1.
                val item = (arg2 as Producer).next()
                if (item != null) {
                    arg1 = sink
                    scope = item
                    label = 1
                    sink.yieldItem(this, item)
                    // The marker is returned regardless of what yieldItem returns, so the next
                    // item is only pulled on resume.
                    return suspended
                }
                return Unit
            }
            else -> {
                val ref = arg2 as ResultRef
                val pointerScope: PointerScope
                var event: Any? = null
                var finalEvent: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        result.throwIfFailed()
                        pointerScope = scope as PointerScope
                        step = 0
                    }
                    1 -> {
                        pointerScope = scope as PointerScope
                        result.throwIfFailed()
                        event = result
                        step = 1
                    }
                    2 -> {
                        pointerScope = scope as PointerScope
                        result.throwIfFailed()
                        finalEvent = result
                        step = 2
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    when (step) {
                        0 -> {
                            scope = pointerScope
                            label = 1
                            // The first wait of each round uses the pass held in arg1.
                            event = pointerScope.awaitEvent(arg1 as PointerPass, this)
                            if (event === suspended) return suspended
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as State
                            val changes = pointerEvent.changes
                            // The checks run in this order, so an event whose changes are all up
                            // is a completed release, with its first change, even when those
                            // changes are consumed.
                            if (changes.all { PointerChecks.isUp(it) }) {
                                ref.value = CompletedRelease(changes[0])
                                return Unit
                            }
                            if (pointerEvent.type == 2) {
                                ref.value = InterruptedRelease
                                return Unit
                            }
                            // A consumed change, or one outside the bounds widened by the
                            // configured touch padding, cancels the release.
                            if (changes.any {
                                    it.isConsumed() ||
                                        PointerChecks.isOutOfBounds(it, pointerScope.config.touchPadding, pointerScope.boundsSize())
                                }
                            ) {
                                ref.value = CanceledRelease
                                return Unit
                            }
                            scope = pointerScope
                            label = 2
                            finalEvent = pointerScope.awaitEvent(Dispatchers2.Final, this)
                            if (finalEvent === suspended) return suspended
                            step = 2
                        }
                        else -> {
                            // A change consumed during the Dispatchers2.Final pass also cancels;
                            // otherwise step 0 waits for the next event.
                            if ((finalEvent as State).changes.any { it.isConsumed() }) {
                                ref.value = CanceledRelease
                                return Unit
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
