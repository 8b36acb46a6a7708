/*
 * Implements many unrelated suspend lambdas in one class: the variant fixed at construction
 * selects which block invokeSuspend runs, and each block is a resumable state machine driven by
 * label. Captured values live in the five untyped slots carried, first, second, third and fourth,
 * whose meaning differs per variant. create builds a fresh instance from the captured slots and
 * puts the lambda receiver into a variant-specific slot, and invoke chains create with a first
 * invokeSuspend call. Before each suspending call a block saves the locals it needs later into the
 * slots and sets label, so the next invokeSuspend restores them and continues after that call.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import android.graphics.Bitmap
import android.view.View
import unnamed.NostrEvent2 as NostrEvent

import java.util.Collections
import java.util.concurrent.CancellationException

/**
 * Passed to StateErrors.fail when label holds a value that the running state machine has no resume
 * point for; the method then returns null.
 */
private const val RESUME_BEFORE_INVOKE = "call to 'resume' before 'invoke' with coroutine"

class CoroutineBlock2 : SuspendLambdaBase, BiInvokable {

    /**
     * Resume point of the running state machine. 0 means the block starts from the beginning, and
     * each suspending step writes its own number here before the call, so the next invokeSuspend
     * continues right after it. A value that no branch expects ends in the RESUME_BEFORE_INVOKE
     * failure.
     */
    @JvmField
    var label: Int = 0

    // Selects which suspend block this instance runs.
    @JvmField
    val variant: Int

    /**
     * General-purpose slot holding either a captured value set by a constructor or create, or a
     * local saved across a suspension, depending on variant; variants 22 and 25 receive the lambda
     * receiver here.
     */
    @JvmField
    var third: Any? = null

    /**
     * Slot that create most often fills with the lambda receiver; state machines also reuse it to
     * keep a local alive across a suspension, such as a job, a hash, a permit or a failure.
     */
    @JvmField
    var carried: Any? = null

    /**
     * The only immutable slot: set once by a constructor and read as the captured value in create
     * and invokeSuspend, so no state machine can use it for saved locals.
     */
    @JvmField
    val fourth: Any?

    @JvmField
    var first: Any? = null

    /**
     * Slot for a captured value or a saved local, like third; variants 8 and 14 receive the lambda
     * receiver here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Builds a variant 10 block: the loader lambda goes to second, the flag later passed to
     * MiscOps.describe goes to first, the text state to third and the busy state to fourth.
     */
    constructor(
        callback: Lambda1?,
        flag: Boolean?,
        status: MutableStateHolder?,
        busy: MutableStateHolder?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 10
        second = callback
        first = flag
        third = status
        fourth = busy
    }

    /**
     * Builds a variant 3 block, which publishes a named list through the controller's repository
     * and reports the outcome to callback.
     */
    constructor(
        controller: ContactsController?,
        listName: String?,
        items: List<*>?,
        callback: Lambda1?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 3
        first = controller
        third = listName
        fourth = items
        second = callback
    }

    /**
     * Builds a variant 23 block; the slot layout matches what create copies back for variant 23,
     * and create adds the scope receiver to carried afterwards.
     */
    constructor(
        requests: RequestFlow?,
        connection: SignerConnection?,
        callback: Lambda1?,
        policy: RequestPolicy?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 23
        first = requests
        third = connection
        second = callback
        fourth = policy
    }

    /**
     * Builds a variant 21 block with the target state kept in carried; create for variant 21
     * passes this.carried on here, so the target is fixed when the first instance is built, not
     * taken from the receiver.
     */
    constructor(
        seekState: SeekableState?,
        target: Any?,
        transition: TransitionCore?,
        completion: ContinuationHandle?,
    ) : super(2, completion) {
        variant = 21
        third = seekState
        carried = target
        fourth = transition
    }

    /**
     * Single-capture form: the value lands in fourth, the slot every body reads as its captured
     * value.
     */
    constructor(value: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        fourth = value
    }

    /**
     * Two-capture form: values fill third and fourth, leaving carried, first and second free for
     * the receiver or saved locals.
     */
    constructor(value1: Any?, value2: Any?, completion: ContinuationHandle?, variant: Int) : super(2, completion) {
        this.variant = variant
        third = value1
        fourth = value2
    }

    /**
     * Three-capture form filling second, third and fourth in that order; carried and first stay
     * null until create or the body sets them.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        completion: ContinuationHandle?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        second = value1
        third = value2
        fourth = value3
    }

    /**
     * Four-capture form filling first through fourth; carried stays null until create assigns a
     * receiver or the body saves a local.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        completion: ContinuationHandle?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        first = value1
        second = value2
        third = value3
        fourth = value4
    }

    /**
     * Five-capture form; only this form fills carried at construction, and the variants built with
     * it (4, 6, 7 and 16) drop the receiver in create.
     */
    constructor(
        value1: Any?,
        value2: Any?,
        value3: Any?,
        value4: Any?,
        value5: Any?,
        completion: ContinuationHandle?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        carried = value1
        first = value2
        second = value3
        third = value4
        fourth = value5
    }

    /**
     * Variant 17 body. Claims the recomposer in second for the current job, registers a global
     * snapshot apply observer and a running-recomposer entry, invalidates the recompose scopes of
     * the known compositions, then runs RecomposeBody inside a new scope until it ends. Whether
     * the body finishes or fails, the observer is disposed, runnerJob is cleared if it still
     * points at this job and the recomposer info is unregistered; a failure is rethrown after that
     * cleanup.
     */
    private fun runRecomposeLoop(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val state = this.label
        lateinit var job: JobHandle
        lateinit var observer: ObserverHandle
        lateinit var failure: Throwable
        run finished@{
            if (state == 0) {
                ResultChecks.throwOnFailure(result)
                // The runner job is taken from the context of the receiver scope that create
                // stored in carried.
                job = ContextJobs.requireJob((this.carried as CoroutineScopeRef).scopeContext())
                val recomposer = this.second as RecomposerCore
                // The close-cause check, the phase check, the runnerJob check and the claim of
                // runnerJob all happen while holding stateLock, so they form one step with respect
                // to other code that takes the same lock. A recorded close cause is rethrown as
                // is; otherwise a phase comparing at or below ShuttingDown, or an already set
                // runnerJob, rejects the start with IllegalStateException.
                synchronized(recomposer.stateLock) {
                    val cause = recomposer.closeCause
                    if (cause != null) {
                        throw cause
                    }
                    if ((recomposer.stateFlow.getValue() as RecomposerPhase).compareTo(RecomposerPhase.ShuttingDown) <= 0) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.runnerJob = job
                    if (recomposer.deriveWaiter() != null) {
                        RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                val registering = this.second as RecomposerCore
                // The observer wraps this same recomposer. It is added by replacing
                // SnapshotGlobals.applyObservers with a new list under SnapshotGlobals.lock, after
                // advanceGlobal has run with the no-op action.
                val applyObserver = ApplyObserverLambda(24, registering)
                SnapshotGlobals.advanceGlobal(SnapshotGlobals.noOpAction)
                synchronized(SnapshotGlobals.lock) {
                    SnapshotGlobals.applyObservers = ListOps.plusElement(SnapshotGlobals.applyObservers, applyObserver)
                }
                // The handle lets both the success and the failure path remove the observer with
                // dispose.
                observer = ObserverHandle(applyObserver)
                val info = (this.second as RecomposerCore).recomposerInfo
                // Adds this recomposer to the shared set of running recomposers.
                do {
                    // Each pass reads the current persistent set and derives an updated one. An
                    // info already present leaves the set unchanged and ends the loop without a
                    // compareAndSet; an empty set becomes head = tail = info with an (end, end)
                    // link; otherwise info is appended after the tail, e.g. A→B becomes A→B→info,
                    // with B's link changed to (its old previous, info) and info's link set to (B,
                    // end). A lost compareAndSet race repeats the whole derivation.
                    val running = RecomposerCore.runningRecomposers
                    val current = running.getValue() as LinkedSetSnapshot
                    val end = ChainEnd.VALUE
                    val links = current.links
                    val updated: LinkedSetSnapshot
                    if (links.containsKey(info)) {
                        updated = current
                    } else if (current.isEmpty()) {
                        val added = links.put(info, LinkPair(end, end))
                        updated = LinkedSetSnapshot(info, info, added)
                    } else {
                        val tail = current.tail
                        val pair = links.get(tail) as LinkPair
                        val added = links.put(tail, LinkPair(pair.previous, info)).put(info, LinkPair(tail, end))
                        updated = LinkedSetSnapshot(current.head, info, added)
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))
                run failed@{
                    var scoped: Any? = null
                    try {
                        val owner = this.second as RecomposerCore
                        // The composition list is read under stateLock, but scopes are invalidated
                        // outside it. Each slot that is a RecomposeScopeRecord with a non-null
                        // owner is passed to that owner's invalidate with a null second argument
                        // before the body starts.
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            for (slot in (compositions[index] as CompositionImpl).slotTable.slots) {
                                val scope: RecomposeScopeRecord?
                                if (slot is RecomposeScopeRecord) {
                                    scope = slot
                                } else {
                                    scope = null
                                }
                                if (scope != null) {
                                    val owningComposition = scope.owner
                                    if (owningComposition != null) {
                                        owningComposition.invalidate(scope, null)
                                    }
                                }
                            }
                        }
                        // job and observer are saved in carried and first before runScope, because
                        // a resume enters through state 1, where both are restored from those
                        // slots for the cleanup.
                        val body = RecomposeBody(this.third as RecomposeAction?, this.fourth as ParentFrameClock?, null, 0)
                        this.carried = job
                        this.first = observer
                        this.label = 1
                        scoped = ScopeBuilders.runScope(body, this)
                    } catch (e1: Throwable) {
                        failure = e1
                        return@failed
                    }
                    if (scoped === suspended) {
                        return suspended
                    }
                    return@finished
                }
            } else {
                // State 1 is the only resume point; a failure delivered in result is caught and
                // also goes to the failure cleanup.
                if (state != 1) {
                    StateErrors.fail(RESUME_BEFORE_INVOKE)
                    return null
                }
                observer = this.first as ObserverHandle
                job = this.carried as JobHandle
                try {
                    ResultChecks.throwOnFailure(result)
                    return@finished
                } catch (e1: Throwable) {
                    failure = e1
                }
            }
            // Failure cleanup: the same steps as the success path below, ending by rethrowing the
            // stored failure instead of returning Unit.
            observer.dispose()
            val recomposer = this.second as RecomposerCore
            synchronized(recomposer.stateLock) {
                // runnerJob is cleared only while it is still this run's job, so a different job
                // stored meanwhile is left in place.
                if (recomposer.runnerJob === job) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveWaiter() != null) {
                    RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
                }
            }
            RecomposerInfo.unregister((this.second as RecomposerCore).recomposerInfo)
            throw failure
        }
        observer.dispose()
        val recomposer = this.second as RecomposerCore
        synchronized(recomposer.stateLock) {
            if (recomposer.runnerJob === job) {
                recomposer.runnerJob = null
            }
            if (recomposer.deriveWaiter() != null) {
                RuntimeChecks.reportError("called outside of runRecomposeAndApplyChanges")
            }
        }
        RecomposerInfo.unregister((this.second as RecomposerCore).recomposerInfo)
        return UnitValue.INSTANCE
    }

    /**
     * Variant 18 body. Gets the public key from the signer in first, builds a kind 22242 event
     * with empty content, a created-at value from the provider in fourth and the tags ["relay",
     * second] and ["challenge", third], and has the signer sign it. A null key or a null signature
     * gives null, and so does a signed event whose kind differs or whose pubkey does not match the
     * fetched key when case is ignored.
     */
    private fun authenticateRelay(result: Any?): Any? {
        var value = result
        val signer = this.first as EventSigner
        val state = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var pubkey: String? = null
        run signed@{
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        pubkey = this.carried as String?
                        ResultChecks.throwOnFailure(value)
                        return@signed
                    }
                    StateErrors.fail(RESUME_BEFORE_INVOKE)
                    return null
                }
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                this.label = 1
                // A resume at label 1 arrives with the fetched key in result and continues at the
                // key check below.
                value = signer.fetchPublicKey(this)
                if (value === suspended) {
                    return suspended
                }
            }
            // A signer that returns no public key ends the block with null, and nothing is signed.
            val key = value as String? ?: return null
            pubkey = key
            val relayTag = arrayOfNulls<String>(2)
            relayTag[0] = "relay"
            val relayUrl = this.second as String?
            relayTag[1] = relayUrl
            val challenge = this.third as String?
            val createdAt = ((this.fourth as ValueProvider).provide() as Number).toLong()
            // The tag list holds exactly two inner lists, the relay pair and the challenge pair,
            // in that order; either value may be null when the slot held null.
            val tags = ListFactory.listOfItems(
                arrayOf<List<*>>(
                    ListFactory.listOfItems(relayTag),
                    ListFactory.listOfItems(arrayOf("challenge", challenge)),
                ),
            )
            val event = NostrEventFactory.build(22242, createdAt, key, "", tags)
            // The key is saved in carried so that a resume at label 2 can still compare it with
            // the signed event's pubkey.
            this.carried = key
            this.label = 2
            value = signer.signEvent(event, this)
            if (value === suspended) {
                return suspended
            }
        }
        // The result must be a NostrEvent; the check below accepts a pubkey differing from the
        // fetched key only in letter case, while any other kind or key yields null.
        val signed = value as NostrEvent?
        if (signed != null && signed.kind == 22242 && TextOps.equalsText(signed.pubkey, pubkey, true)) {
            return signed
        }
        return null
    }

    /**
     * Variant 19 body. Runs the loader in second and turns its outcome into two state writes: the
     * missing flag in third becomes false when a LoadedRecord came back, and true when the load
     * failed, the result did not cast or the record was null. When the block reaches its end, the
     * state in fourth is set to false.
     */
    private fun loadRecord(result: Any?): Any? {
        val state = this.label
        lateinit var missing: MutableStateHolder
        var loaded: Any? = null
        var failure: Throwable? = null
        if (state != 0) {
            if (state != 1) {
                StateErrors.fail(RESUME_BEFORE_INVOKE)
                return null
            }
            // On resume the missing holder comes from first, where it was saved before the load
            // started.
            missing = this.first as MutableStateHolder
            try {
                ResultChecks.throwOnFailure(result)
                loaded = result
            } catch (e1: Throwable) {
                failure = e1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            missing = this.third as MutableStateHolder
            val loader = this.second as ResultLoader
            try {
                this.carried = null
                this.first = missing
                this.label = 1
                loaded = loader.load(this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (loaded === suspended) {
                    return suspended
                }
            } catch (e1: Throwable) {
                failure = e1
            }
        }
        // Failures, including a failing cast, become FailureResult values, so the flag logic
        // treats them like a null record. Example: the loader throws, outcome is a FailureResult
        // and missing becomes true; the loader returns a record and missing becomes false.
        val outcome: Any? = if (failure != null) {
            FailureResult(failure)
        } else {
            try {
                loaded as LoadedRecord?
            } catch (e1: Throwable) {
                FailureResult(e1)
            }
        }
        missing.setValue(if ((if (outcome !is FailureResult) outcome else null) != null) false else true)
        (this.fourth as MutableStateHolder).setValue(false)
        return UnitValue.INSTANCE
    }

    /**
     * Variant 20 body. Sends the payload in fourth through the connection in third as the response
     * to the pending request in second. A non-null event is recorded in the view model's responses
     * with its id and the request id, and the request is completed with it; a failure, a wrong
     * result type or null leaves both untouched and the block still ends with Unit.
     */
    private fun answerRequest(result: Any?): Any? {
        val request = this.second as PendingRequest
        val requestId = request.requestId
        val state = this.label
        var response: Any? = null
        var failure: Throwable? = null
        if (state != 0) {
            if (state != 1) {
                StateErrors.fail(RESUME_BEFORE_INVOKE)
                return null
            }
            try {
                ResultChecks.throwOnFailure(result)
                response = result
            } catch (e1: Throwable) {
                failure = e1
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val connection = this.third as SignerConnection
            val payload = this.fourth as String?
            try {
                this.carried = null
                this.label = 1
                // Exceptions from respond are caught here and become a FailureResult below instead
                // of propagating.
                response = connection.respond(requestId, payload, this)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (response === suspended) {
                    return suspended
                }
            } catch (e1: Throwable) {
                failure = e1
            }
        }
        val outcome: Any? = if (failure != null) {
            FailureResult(failure)
        } else {
            try {
                response as NostrEvent?
            } catch (e1: Throwable) {
                FailureResult(e1)
            }
        }
        // Only a successful, non-null event goes on to record and complete; every other outcome
        // returns Unit at once.
        val event = (if (outcome !is FailureResult) outcome else null) as NostrEvent?
        val unit = UnitValue.INSTANCE
        if (event == null) {
            return unit
        }
        // The response is recorded before complete is called on the request.
        MapOps.record((this.first as SignerViewModel).responses, event.id, requestId)
        request.complete(event)
        return unit
    }

    /**
     * Variant 21 body: moves the seekable state in third to the target in carried, using the
     * transition in fourth. Labels: 1 after taking the mutex, 2 after one frame, 3 after waiting
     * for composition, 4 after running animations, 5 after moving to the target. The nested run
     * blocks let a resume or an early match skip ahead: leaving awaited goes to the composition
     * wait, leaving composed goes to the animation setup, and leaving animated goes to the final
     * move.
     */
    private fun animateToTarget(result: Any?): Any? {
        val transition = this.fourth as TransitionCore
        val target = this.carried
        val seekState = this.third as SeekableState
        val state = this.label
        val unit = UnitValue.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        run animated@{
            run composed@{
                run awaited@{
                    val lockedState: SeekableState
                    val lock: MutexLock
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // Resuming after the final move leaves only the reset of
                                        // the fraction to 0.
                                        if (state == 5) {
                                            ResultChecks.throwOnFailure(result)
                                            seekState.setFraction(0.0f)
                                            return unit
                                        }
                                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                                        return null
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return@animated
                                }
                                ResultChecks.throwOnFailure(result)
                                return@composed
                            }
                            ResultChecks.throwOnFailure(result)
                            return@awaited
                        }
                        lockedState = this.second as SeekableState
                        lock = this.first as MutexLock
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val current = seekState.currentStateHolder.getValue()
                        // target must be non-null here. A target different from the current state
                        // restarts the seek: running animations end, the fraction returns to 0,
                        // the transition gets the new target with play time 0, the old current
                        // state becomes the initial state and the target becomes the current one.
                        if (!target!!.equals(current)) {
                            SeekableState.endAllAnimations(seekState)
                            seekState.setFraction(0.0f)
                            transition.updateTarget(target)
                            transition.setPlayTimeNanos(0L)
                            seekState.updateInitial(current)
                            seekState.currentStateHolder.setValue(target)
                        }
                        // The mutex is held only while composedTarget is read and is released in
                        // finally even if the read throws; it is saved in first and the state in
                        // second for a resume at label 1.
                        lock = seekState.mutex
                        this.first = lock
                        this.second = seekState
                        this.label = 1
                        if (lock.lock(this) === suspended) {
                            return suspended
                        }
                        lockedState = seekState
                    }
                    val composedTarget = try {
                        lockedState.composedTarget
                    } finally {
                        lock.unlock(null)
                    }
                    // If composition already reflects the target, both the frame wait and the
                    // composition wait are skipped.
                    if (target!!.equals(composedTarget)) {
                        return@composed
                    }
                    // The saved mutex and state are dropped, since nothing after this point reads
                    // them from the slots.
                    this.first = null
                    this.second = null
                    this.label = 2
                    // While lastFrameTime is still Long.MIN_VALUE, the block waits on the frame
                    // clock of its own coroutine context with frameCallback; otherwise it uses the
                    // state's awaitNextFrame. Any non-suspended result is replaced by Unit, so
                    // only the suspension marker matters.
                    var frame: Any?
                    if (seekState.lastFrameTime == Long.MIN_VALUE) {
                        val callback = seekState.frameCallback
                        frame = FrameClocks.clockOf(getContext()).withFrameNanos(this, callback)
                        if (frame !== suspended) {
                            frame = unit
                        }
                    } else {
                        frame = seekState.awaitNextFrame(this)
                        if (frame !== suspended) {
                            frame = unit
                        }
                    }
                    if (frame === suspended) {
                        return suspended
                    }
                }
                this.label = 3
                if (SeekableState.waitForComposition(seekState, this) === suspended) {
                    return suspended
                }
            }
            val targetHolder = seekState.targetHolder
            val fraction = seekState.fractionHolder
            // If the target holder already equals target, nothing is animated and the block ends
            // without the final move or the fraction reset.
            if (Checks.areEqual(targetHolder.getValue(), target)) {
                return unit
            }
            // A new animation is set up only while the fraction is below 1; at 1.0 the block goes
            // straight to runAnimations with whatever currentAnimation holds.
            if (fraction.floatValue() < 1.0f) {
                var animation = seekState.currentAnimation
                // The setup runs when there is no current animation or the current one has a spec;
                // a current animation without a spec is kept as it is.
                if (animation == null || !Checks.areEqual(null, animation.animationSpec)) {
                    val spec = if (animation != null) animation.animationSpec else null
                    var velocity = SeekableState.zeroVelocity
                    // With a previous spec, the start velocity is that spec's velocity at its old
                    // progress, from the old start vector toward targetValueVector, using
                    // zeroVelocity when the old animation had no initial velocity.
                    if (spec != null) {
                        val running = animation!!
                        val progress = running.progressNanos
                        val start = running.startVector
                        val initial = running.initialVelocity
                        val fallback = if (initial == null) velocity else initial
                        velocity = spec.velocityAt(progress, start, SeekableState.targetValueVector, fallback) as FloatVector
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        val seconds = (if (duration == Long.MIN_VALUE) seekState.totalDurationNanos else duration) / 1.0E9f
                        if (!(seconds <= 0.0f)) {
                            velocity = FloatVector(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    // The reused or new animation restarts from the current fraction without a
                    // spec, and its remaining duration scales with the distance left. Example:
                    // fraction 0.25 and totalDurationNanos 400_000_000 give roundToLong(0.75 ×
                    // 400_000_000) = 300_000_000.
                    val start = animation.startVector
                    animation.animationSpec = null
                    animation.finished = false
                    animation.startValue = fraction.floatValue()
                    start.set(0, fraction.floatValue())
                    val total = seekState.totalDurationNanos
                    animation.durationNanos = total
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    animation.animationDurationNanos = MathOps.roundToLong((1.0 - fraction.floatValue()) * total)
                    seekState.currentAnimation = animation
                }
            }
            this.first = null
            this.second = null
            this.label = 4
            if (SeekableState.runAnimations(seekState, this) === suspended) {
                return suspended
            }
        }
        // The target becomes the initial state before moveToTarget, and the fraction is reset to 0
        // once that call returns.
        seekState.updateInitial(target)
        this.label = 5
        if (SeekableState.moveToTarget(seekState, this) === suspended) {
            return suspended
        }
        seekState.setFraction(0.0f)
        return unit
    }

    /**
     * Variant 22 body: emits the value read from the provider in fourth into the emitter in third,
     * then re-reads and emits again each time a signal arrives on the buffer channel, skipping
     * values equal to the last one emitted. Reads go through an ObservationTracker that is given
     * the buffer channel. The loop never returns a value: it leaves only by suspending or by a
     * failure, after which the channel is unregistered, the tracker's observer disposed and
     * cleared, and the failure rethrown.
     */
    private fun collectSnapshots(result: Any?): Any? {
        val source = this.fourth as ValueProvider?
        val state = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        lateinit var channel: ChannelReceiver
        lateinit var tracker: ObservationTracker
        lateinit var failure: Throwable
        run failed@{
            var last: Any? = null
            lateinit var emitter: FlowEmitter
            run received@{
                // Labels: 1 after the first emit, 2 after receiving a signal, 3 after emitting a
                // changed value. Labels 1 and 3 both continue by waiting for the next signal,
                // while label 2 goes straight into the loop to re-read.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            last = this.carried
                            channel = this.second as ChannelReceiver
                            tracker = this.first as ObservationTracker
                            emitter = this.third as FlowEmitter
                            try {
                                ResultChecks.throwOnFailure(result)
                                return@received
                            } catch (e1: Throwable) {
                                failure = e1
                                return@failed
                            }
                        }
                        if (state != 3) {
                            StateErrors.fail(RESUME_BEFORE_INVOKE)
                            return null
                        }
                    }
                    // For labels 1 and 3, carried holds the value that was just emitted, so it
                    // becomes last.
                    last = this.carried
                    channel = this.second as ChannelReceiver
                    tracker = this.first as ObservationTracker
                    emitter = this.third as FlowEmitter
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e1: Throwable) {
                        failure = e1
                        return@failed
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    emitter = this.third as FlowEmitter
                    val created = ObservationTracker()
                    tracker = created
                    created.observer = TrackingObserver()
                    val buffer = Channels.create(1, 6, null)
                    var emitted: Any? = null
                    try {
                        // The first read passes the new channel to the tracker, and its value is
                        // emitted unconditionally.
                        last = created.readTracked(buffer, source)
                        this.third = emitter
                        this.first = created
                        this.second = buffer
                        this.carried = last
                        this.label = 1
                        emitted = emitter.emit(last, this)
                    } catch (e1: Throwable) {
                        failure = e1
                        channel = buffer
                        return@failed
                    }
                    if (emitted === suspended) {
                        return suspended
                    }
                    channel = buffer
                }
                try {
                    this.third = emitter
                    this.first = tracker
                    this.second = channel
                    this.carried = last
                    this.label = 2
                    if (channel.receiveSignal(this) === suspended) {
                        return suspended
                    }
                } catch (e1: Throwable) {
                    failure = e1
                    return@failed
                }
            }
            // Example: last is 5; a signal arrives and the read gives 5 again, so nothing is
            // emitted; the next signal reads 6, which is saved in carried, emitted, and becomes
            // last.
            try {
                do {
                    val next = tracker.readTracked(channel, source)
                    if (!Checks.areEqual(next, last)) {
                        this.third = emitter
                        this.first = tracker
                        this.second = channel
                        // carried gets next before the emit, so a resume at label 3 treats it as
                        // already emitted.
                        this.carried = next
                        this.label = 3
                        if (emitter.emit(next, this) === suspended) {
                            return suspended
                        }
                        last = next
                    }
                    this.third = emitter
                    this.first = tracker
                    this.second = channel
                    this.carried = last
                    this.label = 2
                } while (channel.receiveSignal(this) !== suspended)
                // The do-while exits only when receiveSignal suspends, so returning the marker
                // here passes on that suspension.
                return suspended
            } catch (e1: Throwable) {
                failure = e1
            }
        }
        // Failure cleanup: the channel is unregistered while an observer is still set; a tracker
        // whose observer is already null goes to Preconditions.reportIllegalState before dispose.
        val observer = tracker.observer as SnapshotObserver?
        if (observer != null) {
            observer.unregister(channel)
        }
        val active = tracker.observer as SnapshotObserver?
        if (active == null) {
            Preconditions.reportIllegalState("Called dispose on a manager that has been disposed of")
        }
        active!!.dispose()
        tracker.observer = null
        throw failure
    }

    /**
     * Variant 23 body: collects the request flow in first with collectLatestFrom, handing items to
     * a RequestCollectorBlock built from the scope in carried, the connection in third, the
     * callback in second and the policy in fourth. It ends with Unit once that collection returns.
     */
    private fun collectRequests(result: Any?): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                StateErrors.fail(RESUME_BEFORE_INVOKE)
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = this.carried as CoroutineScopeRef?
            val requests = this.first as RequestFlow?
            val block = RequestCollectorBlock(
                scope,
                this.third as SignerConnection?,
                this.second as Lambda1?,
                this.fourth as RequestPolicy?,
                null,
                1,
            )
            this.label = 1
            // A resume at label 1 means the collection has returned, so only Unit remains.
            val collected = SuspendHelpers.collectLatestFrom(requests, block, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Variant 24 body: a polling loop that tries to establish an authenticated session for the
     * monitor's signer and forwards it to the emitter in carried. Each round, while the call
     * context is active, it fetches the public key, builds an auth event for the relay value in
     * fourth and reads the first relay state; a null at any of these steps emits a
     * SessionLostSignal and waits 15 seconds before the next round. With all three present it
     * emits the values of a channel flow built around them, and once that flow ends it emits a
     * SessionLostSignal and waits 15 seconds.
     */
    private fun pollConnection(result: Any?): Any? {
        val authRelay = this.fourth as String?
        val monitor = this.third as RemoteSessionMonitor
        val signer = monitor.signer
        val emitter = this.carried as FlowEmitter
        val state = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        var pubkey: String? = null
        var authEvent: NostrEvent? = null
        var step: Int
        // Maps the resume label to the step after the call that suspended: labels 0, 3, 6, 9 and
        // 12 start a new round at step 1; 1 goes to 2 with the key in result; 2 to 3, the wait
        // after a lost key; 4 to 4 with the auth event in result and the key from first; 5 to 5; 7
        // to 0 with the relay state in result and the auth event and key restored; 8 to 6; 10 to
        // 7; 11 to 8.
        when (state) {
            0, 3, 6, 9, 12 -> {
                ResultChecks.throwOnFailure(value)
                step = 1
            }
            1 -> {
                ResultChecks.throwOnFailure(value)
                step = 2
            }
            2 -> {
                ResultChecks.throwOnFailure(value)
                step = 3
            }
            4 -> {
                pubkey = this.first as String?
                ResultChecks.throwOnFailure(value)
                step = 4
            }
            5 -> {
                ResultChecks.throwOnFailure(value)
                step = 5
            }
            7 -> {
                authEvent = this.second as NostrEvent?
                pubkey = this.first as String?
                ResultChecks.throwOnFailure(value)
                step = 0
            }
            8 -> {
                ResultChecks.throwOnFailure(value)
                step = 6
            }
            10 -> {
                ResultChecks.throwOnFailure(value)
                step = 7
            }
            11 -> {
                ResultChecks.throwOnFailure(value)
                step = 8
            }
            else -> {
                StateErrors.fail(RESUME_BEFORE_INVOKE)
                return null
            }
        }
        // step selects the code after a call: 0 checks the relay state, 1 starts a round, 2 checks
        // the key, 4 checks the auth event, 7 signals that the forwarded flow ended, and 3, 5, 6
        // and 8 are the 15-second waits. A suspending call breaks out of the loop so the marker is
        // returned.
        while (true) {
            when (step) {
                0 -> {
                    val latest = value as String?
                    if (latest == null) {
                        val signal = SessionLostSignal()
                        this.carried = emitter
                        this.first = null
                        this.second = null
                        this.label = 8
                        if (emitter.emit(signal, this) === suspended) {
                            break
                        }
                        step = 6
                        continue
                    }
                    // The session block receives the monitor, the latest relay state, the relay
                    // value, the key and the auth event; emitAll forwards its values until that
                    // channel flow completes.
                    val block = SuspendBlock(monitor, latest, authRelay, pubkey, authEvent, null, 9)
                    val policy = OverflowPolicy.SUSPEND
                    val flow = ChannelFlowBuilder(block, EmptyContextHolder.INSTANCE, -2, policy)
                    this.carried = emitter
                    this.first = null
                    this.second = null
                    this.label = 10
                    if (FlowOps.emitAll(emitter, flow, this) === suspended) {
                        break
                    }
                    step = 7
                    continue
                }
                1 -> {
                    // A round starts only while the call context is active; otherwise the block
                    // ends with Unit, the one place this loop returns a plain value.
                    if (ContextJobs.isContextActive(this.callContext)) {
                        this.carried = emitter
                        this.first = null
                        this.second = null
                        this.label = 1
                        value = signer.fetchPublicKey(this)
                        if (value === suspended) {
                            break
                        }
                        step = 2
                        continue
                    }
                    return UnitValue.INSTANCE
                }
                2 -> {
                    val key = value as String?
                    if (key == null) {
                        val signal = SessionLostSignal()
                        this.carried = emitter
                        this.first = null
                        this.label = 2
                        if (emitter.emit(signal, this) === suspended) {
                            break
                        }
                        step = 3
                        continue
                    }
                    val builder = AuthEventBuilder.INSTANCE
                    this.carried = emitter
                    // The key is saved in first so the label 4 resume can still pass it on to the
                    // session block.
                    this.first = key
                    this.label = 4
                    val built = builder.buildAuth(signer, authRelay, this)
                    if (built === suspended) {
                        break
                    }
                    pubkey = key
                    value = built
                    step = 4
                    continue
                }
                3 -> {
                    this.carried = emitter
                    this.first = null
                    this.label = 3
                    if (SuspendHelpers.delayMillis(15000L, this) === suspended) {
                        break
                    }
                    step = 1
                    continue
                }
                4 -> {
                    authEvent = value as NostrEvent?
                    if (authEvent == null) {
                        val signal = SessionLostSignal()
                        this.carried = emitter
                        this.first = null
                        this.second = null
                        this.label = 5
                        if (emitter.emit(signal, this) === suspended) {
                            break
                        }
                        step = 5
                        continue
                    }
                    // Key and auth event are both saved before reading relay state, since the
                    // label 7 resume restores them from first and second.
                    val relayState = monitor.services.relayState
                    this.carried = emitter
                    this.first = pubkey
                    this.second = authEvent
                    this.label = 7
                    value = FlowOps.firstValue(relayState, this)
                    if (value === suspended) {
                        break
                    }
                    step = 0
                    continue
                }
                5 -> {
                    this.carried = emitter
                    this.first = null
                    this.second = null
                    this.label = 6
                    if (SuspendHelpers.delayMillis(15000L, this) === suspended) {
                        break
                    }
                    step = 1
                    continue
                }
                6 -> {
                    this.carried = emitter
                    this.first = null
                    this.second = null
                    this.label = 9
                    if (SuspendHelpers.delayMillis(15000L, this) === suspended) {
                        break
                    }
                    step = 1
                    continue
                }
                7 -> {
                    val signal = SessionLostSignal()
                    this.carried = emitter
                    this.first = null
                    this.second = null
                    this.label = 11
                    if (emitter.emit(signal, this) === suspended) {
                        break
                    }
                    step = 8
                    continue
                }
                else -> {
                    this.carried = emitter
                    this.first = null
                    this.second = null
                    this.label = 12
                    if (SuspendHelpers.delayMillis(15000L, this) === suspended) {
                        break
                    }
                    step = 1
                    continue
                }
            }
        }
        return suspended
    }

    /**
     * Variant 12 body: follows a back gesture from the event flow in carried. When the back stack
     * holds more than one entry, progress is reset to 0 and both the top entry and the one below
     * it are prepared for a transition; the events are then collected by a BackProgressCollector.
     * If collection completes, the in-transition flag is cleared and the saved top entry popped;
     * if a CancellationException arrives, only the flag is cleared and the stack stays as it was.
     */
    private fun handleBackGesture(result: Any?): Any? {
        val progress = this.third as FloatState
        val inTransition = this.fourth as MutableStateHolder
        val navigator = this.first as NavigatorState
        val backStack: ReadableState = this.second as MutableStateHolder
        val state = this.label
        var entry: BackStackEntry? = null
        run completed@{
            run cancelled@{
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    entry = this.carried as BackStackEntry?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e1: CancellationException) {
                        return@cancelled
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = this.carried as BackEventFlow
                    if ((backStack.getValue() as List<*>).size > 1) {
                        progress.setFloatValue(0.0f)
                        val last = ListOps.lastElement(backStack.getValue() as List<*>) as BackStackEntry
                        entry = last
                        navigator.prepareForTransition(last)
                        val entries = backStack.getValue() as List<*>
                        // entries.size - 2 is the entry below the top, e.g. for the stack [A, B,
                        // C] the top C is prepared first and then B.
                        navigator.prepareForTransition(entries[entries.size - 2] as BackStackEntry?)
                    }
                    try {
                        val collector = BackProgressCollector(backStack, inTransition, progress, 11)
                        // The top entry is saved in carried; the resume restores it, so the pop
                        // acts on the entry captured when the gesture began.
                        this.carried = entry
                        this.label = 1
                        val suspended = SuspendMarker.COROUTINE_SUSPENDED
                        if (events.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e1: CancellationException) {
                        return@cancelled
                    }
                }
                // The stack size is read again after collection, so the pop happens only if more
                // than one entry is still present.
                try {
                    if ((backStack.getValue() as List<*>).size > 1) {
                        inTransition.setValue(false)
                        navigator.popEntry(entry!!, false)
                    }
                    return@completed
                } catch (e1: CancellationException) {
                }
            }
            if ((backStack.getValue() as List<*>).size > 1) {
                inTransition.setValue(false)
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Variant 13 body: takes a permit from the fetcher's permits, runs fetchLocked for the request
     * while holding it, and returns the FetchResult. The permit is released on every path after
     * acquire succeeded: after the result is cast, when fetchLocked throws or its result carries a
     * failure on resume, and when the cast throws. A failure delivered on the label 1 resume comes
     * from acquire itself, so no release happens there.
     */
    private fun fetchWithPermit(result: Any?): Any? {
        val state = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        lateinit var permit: Permit
        run fetched@{
            val fetcher: RelayFetcher?
            val request: FetchRequest?
            if (state != 0) {
                if (state != 1) {
                    if (state == 2) {
                        permit = this.carried as PermitImpl
                        try {
                            ResultChecks.throwOnFailure(value)
                            return@fetched
                        } catch (e1: Throwable) {
                            permit.release()
                            throw e1
                        }
                    }
                    StateErrors.fail(RESUME_BEFORE_INVOKE)
                    return null
                }
                request = this.second as FetchRequest?
                fetcher = this.first as RelayFetcher?
                permit = this.carried as PermitImpl
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val owner = this.third as RelayFetcher
                fetcher = owner
                permit = owner.permits
                request = this.fourth as FetchRequest?
                this.carried = permit
                // Together with carried, the first and second slots keep permit, fetcher and
                // request for the label 1 resume, which rebuilds them from these slots.
                this.first = fetcher
                this.second = request
                this.label = 1
                if (permit.acquire(this) === suspended) {
                    return suspended
                }
            }
            try {
                this.carried = permit
                this.first = null
                this.second = null
                this.label = 2
                value = RelayFetcher.fetchLocked(fetcher, request, this)
                if (value === suspended) {
                    return suspended
                }
            } catch (e1: Throwable) {
                // Releasing before rethrowing keeps a failed fetch from holding the permit.
                permit.release()
                throw e1
            }
        }
        val fetchResult: FetchResult?
        try {
            fetchResult = value as FetchResult?
        } catch (e1: Throwable) {
            permit.release()
            throw e1
        }
        permit.release()
        return fetchResult
    }

    /**
     * Variant 14 body: waits for the connector's handshake response, creates a listener for the
     * request from the connector's factory, and feeds it the frames of the session received in
     * second. Binary frames go to deliverBinary as a copied byte string, text frames to
     * deliverText decoded as UTF-8, and a close frame ends reading. The listener is then closed
     * with the chosen reason; if close throws, abort runs before that exception propagates, and a
     * failure while reading closes the listener first and is rethrown afterwards.
     */
    private fun readFrames(result: Any?): Any? {
        val state = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        lateinit var reason: CloseReason
        lateinit var listener: SocketListener
        lateinit var failure: Throwable
        run failed@{
            lateinit var frames: ChannelIterator
            // step 0 means hasNext still has to be called; step 1 means value holds its Boolean
            // answer. A resume at label 2 enters with step 1.
            var step = 0
            run started@{
                val socketRequest: SocketRequest?
                val factory: ListenerFactory
                val session: WsSession
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            frames = this.first as ChannelIterator
                            reason = this.carried as CloseReason
                            listener = this.second as SocketListener
                            try {
                                ResultChecks.throwOnFailure(value)
                                step = 1
                                return@started
                            } catch (e1: Throwable) {
                                failure = e1
                                return@failed
                            }
                        }
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    socketRequest = this.first as SocketRequest?
                    factory = this.carried as ListenerFactory
                    session = this.second as ClientWsSession
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    session = this.second as ClientWsSession
                    val connector = this.third as WsConnector
                    factory = connector.listenerFactory
                    socketRequest = this.fourth as SocketRequest?
                    val handshake = connector.responseDeferred
                    this.second = session
                    this.carried = factory
                    this.first = socketRequest
                    this.label = 1
                    value = handshake.await(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The factory receives the request together with the handshake result, which may
                // be null.
                listener = factory.create(socketRequest, value as HandshakeResponse?)
                // NORMAL_CLOSE stays the reason unless a close frame supplies a recognised code.
                reason = SocketDefaults.NORMAL_CLOSE
                try {
                    val incoming = session.incoming
                    frames = ChannelIterator(incoming)
                } catch (e1: Throwable) {
                    failure = e1
                    return@failed
                }
                step = 0
            }
            while (true) {
                var hasNext = false
                try {
                    if (step == 0) {
                        this.second = listener
                        this.carried = reason
                        this.first = frames
                        this.label = 2
                        value = frames.hasNext(this)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 1
                        continue
                    }
                    hasNext = value as Boolean
                } catch (e1: Throwable) {
                    failure = e1
                    break
                }
                val unit = UnitValue.INSTANCE
                if (hasNext) {
                    try {
                        val frame = frames.next() as Frame
                        if (frame is BinaryFrame) {
                            val data = frame.data
                            val length = data.size
                            // The bounds check covers the whole array, and the copy gives the
                            // listener bytes of its own rather than the frame's array.
                            Channels.checkBounds(data.size, 0L, length)
                            val bytes = ByteStringValue(ArrayOps.copyRange(data, 0, length))
                            listener.deliverBinary(2, bytes)
                            step = 0
                            continue
                        }
                        if (frame is TextFrame) {
                            listener.deliverText(String(frame.data, TextCharsets.UTF8))
                            step = 0
                            continue
                        }
                        if (frame !is CloseFrame) {
                            throw UnexpectedCaseError(frame)
                        }
                        // A received code that is not found in byCode, or that maps to
                        // CLOSED_ABNORMALLY, leaves the default reason in place. Example: a close
                        // frame with an unlisted code still ends reading, but the listener is
                        // closed with NORMAL_CLOSE.
                        val received = ScopeBuilders.readCloseReason(frame)
                        val code = received.code
                        val known = CloseCode.byCode.get(code) as CloseCode?
                        if (known != null && known != CloseCode.CLOSED_ABNORMALLY) {
                            reason = received
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                        break
                    }
                    try {
                        listener.close(reason.code, reason.message)
                        return unit
                    } catch (e1: Throwable) {
                        listener.abort()
                        throw e1
                    }
                }
                // The incoming channel ended without a close frame, so the listener is closed with
                // the current reason.
                try {
                    listener.close(reason.code, reason.message)
                    return unit
                } catch (e1: Throwable) {
                    listener.abort()
                    throw e1
                }
            }
        }
        // Failure path: close runs before the original failure is rethrown; if close itself
        // throws, abort runs and that exception propagates in place of the original.
        try {
            listener.close(reason.code, reason.message)
        } catch (e1: Throwable) {
            listener.abort()
            throw e1
        }
        throw failure
    }

    /**
     * Variant 15 body: answers each frame of the channel in third with a PONG frame carrying the
     * same data, sent through the sender in fourth. Label 1 resumes after hasNext and label 2
     * after a send; both first restore iterator, channel and sender from second, first and
     * carried. When the channel has no more frames it is cancelled, and a ClosedReceiveError from
     * that cancel is ignored.
     */
    private fun answerPings(result: Any?): Any? {
        val state = this.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var value = result
        lateinit var channel: ReceiveChannelRef
        lateinit var failure: Throwable
        run failed@{
            lateinit var frames: ChannelIterator
            lateinit var sender: FrameSender
            run receiving@{
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    frames = this.second as ChannelIterator
                    channel = this.first as ReceiveChannelRef
                    sender = this.carried as FrameSender
                    try {
                        ResultChecks.throwOnFailure(value)
                        if (state == 1) {
                            return@receiving
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                        return@failed
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val incoming = this.third as BufferedChannel
                    channel = incoming
                    sender = this.fourth as FrameSender
                    try {
                        frames = ChannelIterator(incoming)
                    } catch (e1: Throwable) {
                        failure = e1
                        return@failed
                    }
                }
                try {
                    this.carried = sender
                    this.first = channel
                    this.second = frames
                    this.label = 1
                    val next = frames.hasNext(this)
                    if (next === suspended) {
                        return suspended
                    }
                    value = next
                } catch (e1: Throwable) {
                    failure = e1
                    return@failed
                }
            }
            try {
                while (value as Boolean) {
                    // Each frame on this channel is cast to PingFrame; any other frame fails the
                    // cast and goes to the failure path.
                    val ping = frames.next() as PingFrame
                    Logging.LOGGER.debug("Received ping message, sending pong message")
                    val data = ping.data
                    val type = FrameType.PONG
                    val pong = PongFrame(type, data)
                    this.carried = sender
                    this.first = channel
                    this.second = frames
                    this.label = 2
                    if (sender.send(this, pong) === suspended) {
                        return suspended
                    }
                    this.carried = sender
                    this.first = channel
                    this.second = frames
                    this.label = 1
                    val next = frames.hasNext(this)
                    if (next === suspended) {
                        return suspended
                    }
                    value = next
                }
            } catch (e1: Throwable) {
                failure = e1
                return@failed
            }
            try {
                channel.cancel(null)
            } catch (closed: ClosedReceiveError) {
            }
            return UnitValue.INSTANCE
        }
        // A closed channel ends the loop quietly; other failures propagate after cancelling it.
        try {
            // If the failure itself is a ClosedReceiveError, the rethrow is caught right away, so
            // the block still returns Unit.
            Checks.cancelConsumed(channel, failure)
            throw failure
        } catch (closed: ClosedReceiveError) {
        }
        return UnitValue.INSTANCE
    }

    /**
     * Runs a fresh copy of this lambda: create builds a new instance with completion and receiver,
     * and invokeSuspend starts it with Unit as the first result. The receiver casts only narrow
     * the type per variant. Variants 0 and 22 return COROUTINE_SUSPENDED instead of the block's
     * result; starting at label 0, their bodies end only by suspending or by throwing.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant) {
            0 -> {
                val scope = receiver as CoroutineScopeRef?
                (create(completion as ContinuationHandle, scope) as CoroutineBlock2).invokeSuspend(unit)
                return suspended
            }
            5 -> {
                val pointerScope = receiver as PointerScopeRef?
                return (create(completion as ContinuationHandle, pointerScope) as CoroutineBlock2).invokeSuspend(unit)
            }
            8 -> return (create(completion as ContinuationHandle, receiver) as CoroutineBlock2).invokeSuspend(unit)
            11 -> {
                val items = receiver as List<*>?
                return (create(completion as ContinuationHandle, items) as CoroutineBlock2).invokeSuspend(unit)
            }
            12 -> {
                val events = receiver as BackEventFlow?
                return (create(completion as ContinuationHandle, events) as CoroutineBlock2).invokeSuspend(unit)
            }
            14 -> {
                val session = receiver as ClientWsSession?
                return (create(completion as ContinuationHandle, session) as CoroutineBlock2).invokeSuspend(unit)
            }
            22 -> {
                val emitter = receiver as FlowEmitter?
                (create(completion as ContinuationHandle, emitter) as CoroutineBlock2).invokeSuspend(unit)
                return suspended
            }
            24 -> {
                val emitter = receiver as FlowEmitter?
                return (create(completion as ContinuationHandle, emitter) as CoroutineBlock2).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as CoroutineScopeRef?
                return (create(completion as ContinuationHandle, scope) as CoroutineBlock2).invokeSuspend(unit)
            }
        }
    }

    /**
     * Copies the captured slots into a new instance bound to completion, through the constructor
     * whose slot layout the variant's body reads, and then places the receiver: in carried for
     * variants 0, 5, 9, 10, 11, 12, 17, 19, 20, 23 and 24, in second for 8 and 14, and in third
     * for 22 and 25. The remaining variants drop the receiver, and any variant number without its
     * own branch becomes 25.
     */
    override fun create(completion: ContinuationHandle, receiver: Any?): ContinuationHandle {
        val variant = this.variant
        // fourth is read once as captured; as a val it cannot have changed since construction.
        val captured = this.fourth
        when (variant) {
            0 -> {
                val block = CoroutineBlock2(
                    this.first as TextInputHost?,
                    this.second as Lambda1?,
                    this.third as TextInputSessionHolder?,
                    captured as InputMethodRequest?,
                    completion,
                    0,
                )
                block.carried = receiver
                return block
            }
            1 -> return CoroutineBlock2(
                this.first as ByteArray?,
                this.second as BlossomUploader?,
                this.third as String?,
                captured as String?,
                completion,
                1,
            )
            2 -> return CoroutineBlock2(this.third as PreparedCall?, captured as SessionDeferred?, completion, 2)
            3 -> return CoroutineBlock2(
                this.first as ContactsController?,
                this.third as String?,
                captured as List<*>?,
                this.second as Lambda1?,
                completion,
            )
            4 -> return CoroutineBlock2(
                this.carried as ContactsController?,
                this.first as String?,
                this.second as String?,
                this.third as String?,
                captured as String?,
                completion,
                4,
            )
            5 -> {
                val block = CoroutineBlock2(
                    this.first as GestureDispatcher?,
                    this.second as GestureNode?,
                    this.third as GestureConfig?,
                    captured as JobHandle?,
                    completion,
                    5,
                )
                block.carried = receiver
                return block
            }
            6 -> return CoroutineBlock2(
                this.carried as TextLayoutHolder?,
                this.first as MutableStateHolder?,
                this.second as TextValueHolder?,
                this.third as OffsetMapper?,
                captured as ImeOptionsRef?,
                completion,
                6,
            )
            7 -> return CoroutineBlock2(
                this.carried as BringIntoViewRequester?,
                this.first as EditingValue?,
                this.second as TextLayoutHolder?,
                this.third as LayoutResultHolder?,
                captured as OffsetTranslator?,
                completion,
                7,
            )
            8 -> {
                val block = CoroutineBlock2(this.third as List<*>?, captured as ArrayList<*>?, completion, 8)
                block.second = receiver
                return block
            }
            9 -> {
                val block = CoroutineBlock2(
                    this.second as StatusChecker?,
                    this.third as MutableStateHolder?,
                    captured as MutableStateHolder?,
                    completion,
                    9,
                )
                block.carried = receiver
                return block
            }
            10 -> {
                val block = CoroutineBlock2(
                    this.second as Lambda1?,
                    this.first as Boolean?,
                    this.third as MutableStateHolder?,
                    captured as MutableStateHolder?,
                    completion,
                )
                block.carried = receiver
                return block
            }
            11 -> {
                val block = CoroutineBlock2(
                    this.first as NostrRepository?,
                    this.second as RefreshFlags?,
                    this.third as CoroutineScopeRef?,
                    captured as String?,
                    completion,
                    11,
                )
                block.carried = receiver
                return block
            }
            12 -> {
                val block = CoroutineBlock2(
                    this.first as NavigatorState?,
                    this.second as MutableStateHolder?,
                    this.third as FloatState?,
                    captured as MutableStateHolder?,
                    completion,
                    12,
                )
                block.carried = receiver
                return block
            }
            13 -> return CoroutineBlock2(this.third as RelayFetcher?, captured as FetchRequest?, completion, 13)
            14 -> {
                val block = CoroutineBlock2(this.third as WsConnector?, captured as SocketRequest?, completion, 14)
                block.second = receiver
                return block
            }
            15 -> return CoroutineBlock2(this.third as BufferedChannel?, captured as FrameSender?, completion, 15)
            16 -> return CoroutineBlock2(
                this.carried as ImageLoadContext?,
                this.first as ImageRequest?,
                this.second as SizeSpec?,
                this.third as EventListenerRef?,
                captured as Bitmap?,
                completion,
                16,
            )
            17 -> {
                val block = CoroutineBlock2(
                    this.second as RecomposerCore?,
                    this.third as RecomposeAction?,
                    captured as ParentFrameClock?,
                    completion,
                    17,
                )
                block.carried = receiver
                return block
            }
            18 -> return CoroutineBlock2(
                this.first as EventSigner?,
                this.second as String?,
                this.third as String?,
                captured as ValueProvider?,
                completion,
                18,
            )
            19 -> {
                val block = CoroutineBlock2(
                    this.second as ResultLoader?,
                    this.third as MutableStateHolder?,
                    captured as MutableStateHolder?,
                    completion,
                    19,
                )
                block.carried = receiver
                return block
            }
            20 -> {
                val block = CoroutineBlock2(
                    this.first as SignerViewModel?,
                    this.second as PendingRequest?,
                    this.third as SignerConnection?,
                    captured as String?,
                    completion,
                    20,
                )
                block.carried = receiver
                return block
            }
            // Variant 21 copies its own carried target instead of using the receiver.
            21 -> return CoroutineBlock2(this.third as SeekableState?, this.carried, captured as TransitionCore?, completion)
            22 -> {
                val block = CoroutineBlock2(captured as ValueProvider?, completion, 22)
                block.third = receiver
                return block
            }
            23 -> {
                val block = CoroutineBlock2(
                    this.first as RequestFlow?,
                    this.third as SignerConnection?,
                    this.second as Lambda1?,
                    captured as RequestPolicy?,
                    completion,
                )
                block.carried = receiver
                return block
            }
            24 -> {
                val block = CoroutineBlock2(this.third as RemoteSessionMonitor?, captured as String?, completion, 24)
                block.carried = receiver
                return block
            }
            else -> {
                val block = CoroutineBlock2(captured as WalletSyncer?, completion, 25)
                block.third = receiver
                return block
            }
        }
    }

    /**
     * Dispatches on variant: the larger bodies live in the private methods above, the rest are
     * inline below. Each body reads label first and sends an unknown value to StateErrors.fail
     * with RESUME_BEFORE_INVOKE.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val captured = this.fourth
        when (variant) {
            // Text input session: builds a TextInputSession for the host's view with an input
            // method manager wrapper and the request adapter, launches a SessionBlock for the
            // manager when InputFeatureFlags.enabled, hands the session to the callback in second,
            // publishes it in holder.activeSession and starts it on the host. Once activeSession
            // is set, every exit clears it back to null before the failure propagates.
            0 -> {
                val holder = this.third as TextInputSessionHolder
                val host = this.first as TextInputHost
                val state = this.label
                lateinit var failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    // A resume with a normal value is still turned into a thrown error, so this
                    // path also clears the session.
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw NothingValueError(0)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.carried as CoroutineScopeRef?
                    val view: View = host.view
                    val manager = InputMethodManagerWrapper(view)
                    val session = TextInputSession(host.view, RequestAdapter(captured as InputMethodRequest?), manager)
                    if (InputFeatureFlags.enabled) {
                        Launchers.launch(scope, null, null, SessionBlock(holder, manager, null, 2), 3)
                    }
                    val callback = this.second as Lambda1?
                    if (callback != null) {
                        callback.invoke(session)
                    }
                    holder.activeSession = session
                    try {
                        this.label = 1
                        host.startSession(session, this)
                        return suspended
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                holder.activeSession = null
                throw failure
            }
            // Upload: hashes the payload in first as SHA-256 hex, asks BlossomAuth for a signed
            // "upload" auth event listing that hash, then sends the payload to the server in third
            // at "/upload" with the event in an Authorization header, and returns the UploadResult
            // from UploadResponseBlock. A null auth event returns null; an exception while
            // building or executing the request, a failed resume at label 2 or a result that does
            // not cast calls ContextJobs.ensureContextActive and then returns null.
            1 -> {
                val uploader = this.second as BlossomUploader
                val payload = this.first as ByteArray
                val state = this.label
                var uploaded: Any? = null
                run requestSent@{
                    val signed: Any?
                    val hash: String?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    uploaded = result
                                    return@requestSent
                                } catch (e1: Throwable) {
                                    ContextJobs.ensureContextActive(this.callContext)
                                    return null
                                }
                            }
                            StateErrors.fail(RESUME_BEFORE_INVOKE)
                            return null
                        }
                        hash = this.carried as String?
                        ResultChecks.throwOnFailure(result)
                        signed = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        hash = Encoding.sha256Hex(payload)
                        val auth = BlossomAuth.INSTANCE
                        val signer = uploader.signer
                        val hashes = ListFactory.singletonListOf(hash)
                        val content = StringConcat.wrapNumber(payload.size, "ixvedex: upload ", " bytes")
                        this.carried = hash
                        this.label = 1
                        // The arguments after the content are 600L and the current time in Unix
                        // seconds; the hash is kept in carried for the label 1 resume and is later
                        // handed to UploadResponseBlock.
                        signed = auth.createAuthEvent(
                            signer,
                            "upload",
                            hashes,
                            content,
                            600L,
                            System.currentTimeMillis() / 1000L,
                            this,
                        )
                        if (signed === suspended) {
                            return suspended
                        }
                    }
                    val event = signed as NostrEvent? ?: return null
                    val server = this.third as String?
                    val contentType = captured as String?
                    try {
                        val client = uploader.httpClient
                        val url = Encoding.trimTrailingSlash(server) + "/upload"
                        val request = RequestSpec()
                        request.setMethod(HttpMethods.uploadMethod)
                        RequestUrls.setUrl(request, url)
                        val json = BlossomAuth.json
                        // The header value is "Nostr " followed by the base64 of the UTF-8 bytes
                        // of the event's JSON, produced with BlossomAuth.json.
                        RequestHeaders.setHeader(
                            request,
                            "Authorization",
                            "Nostr " + Encoding.base64(
                                TextOps.encodeUtf8(json.encodeToString(NostrEvent.Companion.serializer() as SerializerRef, event)),
                            ),
                        )
                        // A content type that fails to parse is dropped rather than failing the
                        // upload, and the body is then built without a media type.
                        val mediaType: ContentTypeValue?
                        if (contentType != null) {
                            val parsed: Any? = try {
                                MiscOps.parseContentType(contentType)
                            } catch (e1: Throwable) {
                                FailureResult(e1)
                            }
                            mediaType = (if (parsed is FailureResult) null else parsed) as ContentTypeValue?
                        } else {
                            mediaType = null
                        }
                        request.body = if (mediaType != null) ByteBody(payload, mediaType, 4) else ByteBody(payload, null, 6)
                        request.setBodyType(null)
                        val call = PreparedCall(request, client)
                        // carried is cleared before execute because nothing after label 2 needs
                        // the hash from it.
                        val handler = UploadResponseBlock(uploader, hash, null, 4)
                        this.carried = null
                        this.label = 2
                        uploaded = call.execute(handler, this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        ContextJobs.ensureContextActive(this.callContext)
                        return null
                    }
                }
                try {
                    return uploaded as UploadResult?
                } catch (e1: Throwable) {
                }
                ContextJobs.ensureContextActive(this.callContext)
                return null
            }
            // Session handoff: opens the prepared call in third, reads the response body as a
            // WebSocketSessionImpl and completes the deferred in fourth with it, then waits until
            // the session's job completes before running the call's cleanup. Labels: 1 open, 2
            // body read, 3 session finished, 4 cleanup after success, 5 cleanup after failure. A
            // failure ends up completing the deferred exceptionally, with a CancellationException
            // first passed through ScopeBuilders.unwrapCancellation.
            2 -> {
                val deferred = captured as SessionDeferred
                val state = this.label
                val error: Throwable = try {
                    lateinit var call: PreparedCall
                    lateinit var response: CallResponse
                    lateinit var failure: Throwable
                    run failed@{
                        run done@{
                            lateinit var awaiting: DeferredValue
                            var body: Any? = null
                            run bodyRead@{
                                var opened: Any? = null
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                if (state != 4) {
                                                    if (state != 5) {
                                                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                                                        return null
                                                    }
                                                    // The label 5 resume rethrows the failure saved in
                                                    // carried before cleanup, so it reaches the outer
                                                    // handler.
                                                    val cause = this.carried as Throwable
                                                    ResultChecks.throwOnFailure(result)
                                                    throw cause
                                                }
                                                ResultChecks.throwOnFailure(result)
                                                return UnitValue.INSTANCE
                                            }
                                            response = this.first as CallResponse
                                            call = this.carried as PreparedCall
                                            try {
                                                ResultChecks.throwOnFailure(result)
                                                return@done
                                            } catch (e1: Throwable) {
                                                failure = e1
                                                return@failed
                                            }
                                        }
                                        response = this.second as CallResponse
                                        awaiting = this.first as SessionDeferred
                                        call = this.carried as PreparedCall
                                        try {
                                            ResultChecks.throwOnFailure(result)
                                        } catch (e1: Throwable) {
                                            failure = e1
                                            return@failed
                                        }
                                        body = result
                                        return@bodyRead
                                    }
                                    awaiting = this.first as SessionDeferred
                                    call = this.carried as PreparedCall
                                    ResultChecks.throwOnFailure(result)
                                    opened = result
                                } else {
                                    ResultChecks.throwOnFailure(result)
                                    call = this.third as PreparedCall
                                    this.carried = call
                                    this.first = deferred
                                    this.label = 1
                                    opened = call.open(this)
                                    if (opened === suspended) {
                                        return suspended
                                    }
                                    awaiting = deferred
                                }
                                response = opened as CallResponse
                                try {
                                    val clientCall = response.call()
                                    // The type descriptor uses the class and, when typeOf
                                    // succeeds, its type; a failing typeOf leaves the type null
                                    // rather than aborting the read.
                                    val kClass = TypeOps.kotlinClassOf(WebSocketSessionImpl::class.java)
                                    var type: KTypeRef? = null
                                    try {
                                        type = TypeOps.typeOf(WebSocketSessionImpl::class.java)
                                    } catch (ignored: Throwable) {
                                    }
                                    val info = TypeDescriptor(kClass, type)
                                    this.carried = call
                                    this.first = awaiting
                                    this.second = response
                                    this.label = 2
                                    body = clientCall.receiveBody(info, this)
                                    if (body === suspended) {
                                        return suspended
                                    }
                                } catch (e1: Throwable) {
                                    failure = e1
                                    return@failed
                                }
                            }
                            try {
                                // A null body is turned into a NullPointerException, which goes
                                // through the failure cleanup like any other error.
                                if (body == null) {
                                    throw NullPointerException("null cannot be cast to non-null type io.ktor.client.plugins.websocket.DefaultClientWebSocketSession")
                                }
                                val session = body as WebSocketSessionImpl
                                // The handler registered on the session job is given closed, and
                                // the block waits on closed before cleanup, so the call stays open
                                // while the session job runs.
                                val closed = SuspendHelpers.newDeferred()
                                awaiting.complete(session)
                                session.delegate.job().invokeOnCompletion(CompletionHandlerShim(1, closed))
                                this.carried = call
                                this.first = response
                                this.second = null
                                this.label = 3
                                if (closed.await(this) === suspended) {
                                    return suspended
                                }
                                return@done
                            } catch (e1: Throwable) {
                                failure = e1
                                return@failed
                            }
                        }
                        // Unit in carried marks the success cleanup, and the label 4 resume
                        // returns Unit.
                        this.carried = UnitValue.INSTANCE
                        this.first = null
                        this.label = 4
                        if (call.cleanup(response, this) !== suspended) {
                            return UnitValue.INSTANCE
                        }
                        return suspended
                    }
                    this.carried = failure
                    this.first = null
                    this.second = null
                    this.label = 5
                    if (call.cleanup(response, this) === suspended) {
                        return suspended
                    }
                    throw failure
                } catch (e1: CancellationException) {
                    try {
                        throw ScopeBuilders.unwrapCancellation(e1)
                    } catch (e2: Throwable) {
                        e2
                    }
                } catch (e1: Throwable) {
                    e1
                }
                // Reached only through a thrown failure, so the deferred learns about errors from
                // every stage, including cleanup.
                deferred.completeExceptionally(error)
                return UnitValue.INSTANCE
            }
            // List publish: asks the repository to publish the named list and passes the answer to
            // the callback in second. A false answer first emits operationFailed to the controller
            // messages; an IllegalArgumentException emits its message or invalidInputFallback, and
            // a SerializationFailure emits serializationError, after which the callback receives
            // false. Labels: 1 publish, 2 failure message, 3 and 4 error messages.
            3 -> {
                val controller = this.first as ContactsController
                val sink = controller.messages
                val state = this.label
                var published = false
                run finish@{
                    // After an error message published stays false, so these labels go straight to
                    // the callback.
                    if (state == 3 || state == 4) {
                        ResultChecks.throwOnFailure(result)
                        return@finish
                    }
                    if (state != 0 && state != 1 && state != 2) {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    if (state == 0) {
                        ResultChecks.throwOnFailure(result)
                    }
                    try {
                        val accepted: Any?
                        if (state == 2) {
                            // Label 2 restores the false answer saved in carried before the
                            // message was emitted.
                            accepted = this.carried
                            ResultChecks.throwOnFailure(result)
                        } else {
                            if (state == 1) {
                                ResultChecks.throwOnFailure(result)
                                accepted = result
                            } else {
                                val clients = controller.clientHolder
                                val listName = this.third as String?
                                val items = captured as List<*>?
                                this.label = 1
                                accepted = (clients.repository as NostrRepository).publishList(listName, items, this)
                                if (accepted === suspended) {
                                    return suspended
                                }
                            }
                            // The message is emitted before published is set, so the callback runs
                            // only after the message has been handed to the sink.
                            if (!(accepted as Boolean)) {
                                val text = StringResources.operationFailed.resolve()
                                this.carried = accepted
                                this.label = 2
                                if (sink.emit(text, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        published = accepted as Boolean
                    } catch (e1: IllegalArgumentException) {
                        val message = e1.message ?: StringResources.invalidInputFallback.resolve()
                        this.carried = null
                        this.label = 3
                        if (sink.emit(message, this) === suspended) {
                            return suspended
                        }
                    } catch (e1: SerializationFailure) {
                        val text = StringResources.serializationError.resolve()
                        this.carried = null
                        this.label = 4
                        if (sink.emit(text, this) === suspended) {
                            return suspended
                        }
                    }
                }
                (this.second as Lambda1).invoke(published)
                return UnitValue.INSTANCE
            }
            // Reaction send: sends the reaction in first for the event in third and the author in
            // fourth from the selected account, and emits reactionFailed when the repository
            // answers false. No selected account ends the block without sending anything.
            4 -> {
                val controller = this.carried as ContactsController
                val state = this.label
                val sent: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    sent = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val account = controller.selectedAccount.state.getValue() as String? ?: return UnitValue.INSTANCE
                    val reaction = this.first as String
                    val emojis = controller.emojiMap.getValue() as Map<*, *>
                    var emojiUrl = this.second as String?
                    val length = reaction.length
                    var tags: Map<*, *> = EmptyMapHolder.INSTANCE
                    // A ":shortcode:" reaction carries its custom emoji reference along.
                    if (length >= 3 && TextOps.startsWithText(reaction, ":", false) && TextOps.endsWithText(reaction, ":", false)) {
                        // Example: ":party:" gives the shortcode "party"; the minimum length of 3
                        // admits ":a:" but not "::". An emoji map entry with an image URL replaces
                        // the URL passed in second, and the tag map is set only when the shortcode
                        // matches the pattern and the URL passes isAcceptable.
                        val shortcode = reaction.substring(1, reaction.length - 1)
                        if (EmojiRules.shortcodePattern.matches(shortcode)) {
                            val emoji = emojis.get(shortcode) as CustomEmoji?
                            if (emoji != null) {
                                val url = emoji.imageUrl
                                if (url != null) {
                                    emojiUrl = url
                                }
                            }
                            if (emojiUrl != null && EmojiRules.isAcceptable(emojiUrl)) {
                                tags = Collections.singletonMap(shortcode, emojiUrl)
                            }
                        }
                    }
                    val clients = controller.clientHolder
                    val eventId = this.third as String?
                    val author = captured as String?
                    val content = this.first as String?
                    this.label = 1
                    sent = (clients.repository as NostrRepository).sendReaction(this, account, eventId, author, content, tags)
                    if (sent === suspended) {
                        return suspended
                    }
                }
                // A true answer ends quietly; only false leads to the failure message at label 2.
                if (sent as Boolean) {
                    return UnitValue.INSTANCE
                }
                val sink = controller.messages
                val text = StringResources.reactionFailed.resolve()
                this.label = 2
                if (sink.emit(text, this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            // Gesture handling: resolves the active handler from node and config, then awaits the
            // gesture with a PointerBlock over the job in fourth and the pointer scope receiver,
            // plus a GestureCallback. Resuming at label 1 returns Unit, and an unknown label
            // yields null.
            5 -> {
                val config = this.third as GestureConfig?
                val node = this.second as GestureNode?
                val dispatcher = this.first as GestureDispatcher
                val state = this.label
                var outcome: Any? = UnitValue.INSTANCE
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pointerScope = this.carried as PointerScopeRef?
                    dispatcher.activeHandler = GestureNode.resolveHandler(node, config)
                    val block = PointerBlock(node, captured as JobHandle?, pointerScope, 4)
                    val callback = GestureCallback(node, dispatcher, config, 1)
                    this.label = 1
                    if (dispatcher.awaitGesture(block, callback, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects a snapshot flow of the state in first with a CollectorBlock built from the
            // layout, text value, offset mapper and IME options. MiscOps.release runs on the
            // layout whether collection completes or fails, before Unit is returned or the failure
            // rethrown.
            6 -> {
                val layout = this.carried as TextLayoutHolder?
                val state = this.label
                run completed@{
                    lateinit var failure: Throwable
                    if (state != 0) {
                        if (state != 1) {
                            StateErrors.fail(RESUME_BEFORE_INVOKE)
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@completed
                        } catch (e1: Throwable) {
                            failure = e1
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        try {
                            val flow = FlowFactories.snapshotFlowOf(StateReader(this.first as MutableStateHolder?, 1))
                            val collector = CollectorBlock(
                                layout,
                                this.second as TextValueHolder?,
                                this.third as OffsetMapper?,
                                captured as ImeOptionsRef?,
                                1,
                            )
                            this.label = 1
                            if (flow.collect(collector, this) === suspended) {
                                return suspended
                            }
                            return@completed
                        } catch (e1: Throwable) {
                            failure = e1
                        }
                    }
                    // Release on the failure path, ahead of the rethrow.
                    MiscOps.release(layout)
                    throw failure
                }
                MiscOps.release(layout)
                return UnitValue.INSTANCE
            }
            // Cursor reveal: maps the end of the selection into the transformed text and asks the
            // requester to bring that cursor rectangle into view.
            7 -> {
                val state = this.label
                var outcome: Any? = UnitValue.INSTANCE
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val requester = this.carried as BringIntoViewRequester
                    val editing = this.first as EditingValue
                    val measureSpec = (this.second as TextLayoutHolder).delegate
                    val layoutResult = (this.third as LayoutResultHolder).layout
                    val mapping = captured as OffsetTranslator
                    // label is set to 1 before the offset math, so the bringIntoView suspension
                    // resumes into the label 1 branch.
                    this.label = 1
                    val offset = mapping.originalToTransformed(TextRanges.end(editing.selection))
                    val bounds: BoundsRect
                    // Example: with text "abc", offset 3 is past the last character, so the
                    // rectangle of offset 2 is used. Offset 0 on empty text has no character, so a
                    // rectangle 1 wide at the origin is built from the minimum text size, taking
                    // its low 32 bits as the last argument.
                    if (offset < layoutResult.input.annotated.text.length) {
                        bounds = layoutResult.cursorRect(offset)
                    } else if (offset != 0) {
                        bounds = layoutResult.cursorRect(offset - 1)
                    } else {
                        val size = TextMeasures.minSize(measureSpec.style, measureSpec.density, measureSpec.fontResolver)
                        bounds = BoundsRect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt())
                    }
                    val requested = requester.bringIntoView(bounds, this)
                    if ((if (requested !== suspended) UnitValue.INSTANCE else requested) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Variant 8 body: walks the list in third while collecting markers into the list in
            // fourth.
            8 -> {
                val state = this.label
                val items: MutableList<Any?>
                val remaining: Iterator<*>
                val found: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            StateErrors.fail(RESUME_BEFORE_INVOKE)
                            return null
                        }
                        remaining = this.first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        items = this.second as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        found = result
                    } else {
                        found = this.carried
                        remaining = this.first as Iterator<*>
                        @Suppress("UNCHECKED_CAST")
                        items = this.second as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        if (result as Boolean) {
                            items.add(ItemMarker(1, null))
                            this.second = items
                            this.first = remaining
                            this.carried = null
                            this.label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    found = this.second
                    val source = this.third as List<*>
                    @Suppress("UNCHECKED_CAST")
                    items = captured as ArrayList<Any?>
                    remaining = source.iterator()
                }
                // At label 0 found is the receiver stored in second, so an empty source list
                // returns that receiver.
                if (!remaining.hasNext()) {
                    return found
                }
                if (remaining.next() == null) {
                    this.second = items
                    this.first = remaining
                    this.carried = found
                    this.label = 1
                    throw NullPointerException()
                }
                CompilerStubs.throwUnexpected()
                return null
            }
            // Status check: stores the checker's Boolean answer in the state in third, using false
            // when the check fails or returns something that is not a Boolean, then sets the state
            // in fourth to false.
            9 -> {
                val state = this.label
                lateinit var target: MutableStateHolder
                var checked: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    target = this.first as MutableStateHolder
                    try {
                        ResultChecks.throwOnFailure(result)
                        checked = result
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    target = this.third as MutableStateHolder
                    val checker = this.second as StatusChecker
                    try {
                        this.carried = null
                        this.first = target
                        this.label = 1
                        checked = checker.check(this)
                        if (checked === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                val outcome: Any = if (failure != null) {
                    FailureResult(failure)
                } else {
                    try {
                        checked as Boolean
                    } catch (e1: Throwable) {
                        FailureResult(e1)
                    }
                }
                // Example: the checker throws, so target becomes false; it returns true, so target
                // becomes true. The fourth state is set to false in both cases.
                target.setValue((if (outcome is FailureResult) false else outcome) as Boolean)
                (captured as MutableStateHolder).setValue(false)
                return UnitValue.INSTANCE
            }
            // Load and describe: invokes the loader in second; a LoadResult is described with
            // MiscOps.describe and the flag in first, while a failure, a wrong type or null shows
            // the loadFailed text instead. The state in fourth is set to false afterwards.
            10 -> {
                val state = this.label
                var loaded: Any? = null
                var failure: Throwable? = null
                if (state != 0) {
                    if (state != 1) {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                        return null
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = this.second as Lambda1
                    try {
                        this.carried = null
                        this.label = 1
                        loaded = loader.invoke(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                val outcome: Any? = if (failure != null) {
                    FailureResult(failure)
                } else {
                    try {
                        loaded as LoadResult?
                    } catch (e1: Throwable) {
                        FailureResult(e1)
                    }
                }
                // A failed cast is treated like a failed load, so the text state always gets
                // either a description or the loadFailed text.
                val loadResult = (if (outcome !is FailureResult) outcome else null) as LoadResult?
                (this.third as MutableStateHolder).setValue(
                    if (loadResult != null) MiscOps.describe(loadResult, this.first as Boolean?) else StringResources.loadFailed.resolve(),
                )
                (captured as MutableStateHolder).setValue(false)
                return UnitValue.INSTANCE
            }
            // Feed refresh: first shows the pending items in carried ahead of the cached items,
            // then waits 3 seconds unless skipInitialDelay is set. While the scope in third is
            // active it fetches more items for the key in fourth; a non-null list is shown as
            // pending + loaded + cached and ends the block, while null or an exception other than
            // cancellation waits 30 seconds and retries. skipInitialDelay is cleared once the
            // first wait is done or skipped.
            11 -> {
                val flags = this.second as RefreshFlags
                val repository = this.first as NostrRepository
                val pending = this.carried as List<*>?
                val state = this.label
                var fetched: Any? = null
                var step = 0
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                StateErrors.fail(RESUME_BEFORE_INVOKE)
                                return null
                            }
                            ResultChecks.throwOnFailure(result)
                            step = 0
                        } else {
                            // CancellationException is rethrown so that cancellation is never
                            // turned into a retry.
                            try {
                                ResultChecks.throwOnFailure(result)
                                fetched = result
                                step = 1
                            } catch (e1: CancellationException) {
                                throw e1
                            } catch (e1: Exception) {
                                step = 2
                            }
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                        flags.skipInitialDelay = false
                        step = 0
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The combined list is shown before any delay, so pending items appear at
                    // once.
                    repository.feedState.setItems(ListOps.plusAll(pending, repository.feedCache.items.getValue() as List<*>?))
                    if (!flags.skipInitialDelay) {
                        this.carried = pending
                        this.label = 1
                        if (SuspendHelpers.delayMillis(3000L, this) === suspended) {
                            return suspended
                        }
                    }
                    flags.skipInitialDelay = false
                    step = 0
                }
                while (true) {
                    var loaded: List<*>? = null
                    // step 0 fetches, 1 checks the fetched value, and 2 marks a failed fetch,
                    // which leads to the retry wait.
                    when (step) {
                        0 -> {
                            if (ScopeBuilders.isScopeActive(this.third as CoroutineScopeRef?)) {
                                try {
                                    val cache = repository.feedCache
                                    val key = captured as String?
                                    this.carried = pending
                                    this.label = 2
                                    fetched = cache.fetchMore(key, pending, this)
                                    if (fetched === suspended) {
                                        return suspended
                                    }
                                    step = 1
                                } catch (e1: CancellationException) {
                                    throw e1
                                } catch (e1: Exception) {
                                    step = 2
                                }
                                continue
                            }
                            return UnitValue.INSTANCE
                        }
                        1 -> {
                            try {
                                loaded = fetched as List<*>?
                            } catch (e1: CancellationException) {
                                throw e1
                            } catch (e1: Exception) {
                                step = 2
                                continue
                            }
                        }
                        else -> loaded = null
                    }
                    // Example: pending [p], loaded [a, b] and cached [c] give the items [p, a, b,
                    // c].
                    if (loaded != null) {
                        repository.feedState.setItems(
                            ListOps.plusAll(ListOps.plusAll(pending, loaded), repository.feedCache.items.getValue() as List<*>?),
                        )
                        return UnitValue.INSTANCE
                    }
                    this.carried = pending
                    this.label = 3
                    if (SuspendHelpers.delayMillis(30000L, this) === suspended) {
                        return suspended
                    }
                    step = 0
                }
            }
            12 -> return handleBackGesture(result)
            13 -> return fetchWithPermit(result)
            14 -> return readFrames(result)
            15 -> return answerPings(result)
            // Image request: runs an ImageRequestChain over the interceptors of the request in
            // first, with the size in second, the listener in third and a flag telling whether a
            // Bitmap was captured in fourth, and returns what proceed returns.
            16 -> {
                val state = this.label
                var outcome: Any? = null
                if (state != 0) {
                    if (state == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.fail(RESUME_BEFORE_INVOKE)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val context = this.carried as ImageLoadContext
                    val chain = ImageRequestChain(
                        context,
                        (this.first as ImageRequest).interceptors,
                        0,
                        context,
                        this.second as SizeSpec?,
                        this.third as EventListenerRef?,
                        (captured as Bitmap?) != null,
                    )
                    this.label = 1
                    outcome = chain.proceed(context, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            17 -> return runRecomposeLoop(result)
            18 -> return authenticateRelay(result)
            19 -> return loadRecord(result)
            20 -> return answerRequest(result)
            21 -> return animateToTarget(result)
            22 -> return collectSnapshots(result)
            23 -> return collectRequests(result)
            24 -> return pollConnection(result)
            else -> {
                // Wallet balance check: marks busy, loads a balance snapshot, and emits a notice
                // describing it, or a checkFailed warning when the load failed. When the
                // snapshot's amount is above 0 it then asks the refresher to sync with an empty
                // set, ignoring that call's outcome. busy is set back to false when the block
                // finishes or throws.
                var syncer = captured as WalletSyncer
                val sink = syncer.events
                val busy = syncer.busy
                val scope = this.third as CoroutineScopeRef?
                val state = this.label
                if (state == 0) {
                    ResultChecks.throwOnFailure(result)
                    // busy is set true only on the first entry; resumes skip this so the flag is
                    // not set twice.
                    busy.updateState(null, true)
                } else if (state != 1 && state != 2 && state != 3 && state != 4) {
                    StateErrors.fail(RESUME_BEFORE_INVOKE)
                    return null
                }
                try {
                    run finished@{
                        if (state == 4) {
                            // Failures of the follow-up sync are ignored.
                            try {
                                ResultChecks.throwOnFailure(result)
                                result as Boolean
                            } catch (e1: Throwable) {
                            }
                            return@finished
                        }
                        var loaded: Any? = null
                        var snapshot: BalanceSnapshot? = null
                        run noticeShown@{
                            run warningShown@{
                                if (state == 3) {
                                    snapshot = this.second as BalanceSnapshot?
                                    syncer = this.first as WalletSyncer
                                    loaded = this.carried
                                    ResultChecks.throwOnFailure(result)
                                    return@noticeShown
                                }
                                if (state == 2) {
                                    loaded = this.carried
                                    ResultChecks.throwOnFailure(result)
                                    return@warningShown
                                }
                                var fetched: Any? = null
                                var fetchError: Throwable? = null
                                if (state == 1) {
                                    try {
                                        ResultChecks.throwOnFailure(result)
                                        fetched = result
                                    } catch (e1: Throwable) {
                                        fetchError = e1
                                    }
                                } else {
                                    try {
                                        val source = syncer.balanceSource
                                        this.third = scope
                                        this.carried = null
                                        this.label = 1
                                        fetched = source.load(this)
                                        if (fetched === suspended) {
                                            return suspended
                                        }
                                    } catch (e1: Throwable) {
                                        fetchError = e1
                                    }
                                }
                                val error = fetchError
                                loaded = if (error != null) {
                                    FailureResult(error)
                                } else {
                                    try {
                                        fetched as BalanceSnapshot?
                                    } catch (e1: Throwable) {
                                        FailureResult(e1)
                                    }
                                }
                                // A failed load emits the warning at label 2 and ends without a
                                // balance notice or sync.
                                if (FailureResults.exceptionOrNull(loaded) != null) {
                                    val warning = WalletNotice(StringResources.checkFailed.resolve(), "\u26a0\ufe0f", true)
                                    this.third = scope
                                    this.carried = loaded
                                    this.first = null
                                    this.label = 2
                                    if (sink.emit(warning, this) === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            if (loaded is FailureResult) {
                                return@finished
                            }
                            val current = loaded as BalanceSnapshot?
                            snapshot = current
                            val notice = NoticeFactory.describe(current)
                            this.third = scope
                            this.carried = loaded
                            this.first = syncer
                            this.second = current
                            this.label = 3
                            if (sink.emit(notice, this) === suspended) {
                                return suspended
                            }
                        }
                        val balance = snapshot
                        // A null snapshot counts as amount 0. Example: amount 0 ends here, while
                        // amount 1500 triggers the sync.
                        if ((if (balance != null) balance.amount else 0L) <= 0L) {
                            return@finished
                        }
                        try {
                            val refresher = syncer.refresher
                            this.third = null
                            this.carried = loaded
                            this.first = null
                            this.second = null
                            this.label = 4
                            // Exceptions from requestSync are swallowed here, so a failed sync
                            // never reaches the outer handler.
                            val refreshed = refresher.requestSync(EmptySetHolder.INSTANCE, this)
                            if (refreshed === suspended) {
                                return suspended
                            }
                            refreshed as Boolean
                        } catch (e1: Throwable) {
                        }
                    }
                } catch (e1: Throwable) {
                    // The outer handler clears busy before a failure from loading or emitting
                    // propagates.
                    busy.updateState(null, false)
                    throw e1
                }
                busy.updateState(null, false)
                return UnitValue.INSTANCE
            }
        }
    }
}
