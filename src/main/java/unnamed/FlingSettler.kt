/*
 * Runs one swipe-row gesture as a resumable state machine. It waits for a press, then sums the
 * drag until it can reject the gesture or claim it as a horizontal swipe. After a claim it moves
 * the row offset with the pointer and settles the row when the pointer is lifted. resumeLabel
 * records where it suspended: 1 for the down, 2 for a main-pass event while classifying, 3 for the
 * final pass, and 4 for drag events. Before each await the fields are loaded from the locals, and
 * the matching resume branch reads them back. rowState is shared with other rows through its
 * registry, settle jobs, active key and offsets.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation

// Pointer-input block for a swipeable row: decides whether the gesture is a horizontal swipe,
// drags the row with the pointer and settles it once the pointer is lifted
class FlingSettler(
    val lock: SwipeLock,
    val coordinatesRef: CoordinatesRef,
    val touchSettings: TouchSettings,
    val rowState: SwipeRowState,
    val rowKey: String,
    val onThresholdCrossed: ValueHolder,
    val onDelete: ValueHolder,
    val onPin: ValueHolder,
    completion: Continuation<Any?>?
) : ContinuationLambdaBase(2, completion), SuspendFunction2 {

    /**
     * The fields below hold the method's locals across suspensions; each await writes them and the
     * resume branch for its label reads them back.
     */
    var down: PointerChangeData? = null
    var metrics: SwipeMetrics? = null
    var claimedChange: PointerChangeData? = null
    var velocitySampler: VelocitySampler? = null
    /**
     * Root-space x of the press, used to test whether a rightward drag began inside the edge zone.
     */
    var startX: Float = 0f
    var touchSlop: Float = 0f
    var offset: Float = 0f
    var timeoutMillis: Long = 0L
    /**
     * Drag since the press, packed with x in the high and y in the low 32 bits.
     */
    var totalDrag: Long = 0L
    var pastThreshold: Boolean = false
    /**
     * Stays 0 while the drag loop runs and becomes 1 once release is handled, so the catch block
     * settles the row only for an interrupted drag.
     */
    var finished: Int = 0
    var resumeLabel: Int = 0
    var scope: Any? = null

    /**
     * Each gesture gets a fresh instance holding the pointer scope, which starts at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as PointerScope
        return (create(p2 as Continuation<Any?>, pointerScope) as FlingSettler).invokeSuspend(Unit)
    }

    /**
     * Copies every captured value and stores the pointer scope, which invokeSuspend reads back
     * from this.scope.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val settler = FlingSettler(lock, coordinatesRef, touchSettings, rowState, rowKey, onThresholdCrossed, onDelete, onPin, completion)
        settler.scope = value
        return settler
    }

    /**
     * result carries the awaited value for labels 1 to 4: the down change, a main-pass event, a
     * final-pass event or a drag event.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val rowState = this.rowState
        val registry = rowState.registry
        val scope = this.scope as PointerScope
        val label = resumeLabel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val down: PointerChangeData
        val metrics: SwipeMetrics
        val startX: Float
        val touchSlop: Float
        val timeoutMillis: Long
        var totalDrag: Long
        var offset: Float
        var pastThreshold: Boolean
        var finished: Int
        val sampler: VelocitySampler
        var dragEvent: Any?

        if (label == 4) {
            finished = this.finished
            pastThreshold = this.pastThreshold
            offset = this.offset
            totalDrag = this.totalDrag
            timeoutMillis = this.timeoutMillis
            touchSlop = this.touchSlop
            startX = this.startX
            sampler = this.velocitySampler!!
            metrics = this.metrics!!
            down = this.down!!
        } else {
            var claimed: PointerChangeData?
            var awaitMain = true
            when (label) {
                0, 1 -> {
                    val downResult: Any?
                    if (label == 0) {
                        throwIfFailed(result)
                        this.scope = scope
                        resumeLabel = 1
                        // Suspends until a press; label 1 resumes with the down change as result.
                        downResult = PointerAwaits.awaitDown(scope, this, 2)
                        if (downResult === suspended) return suspended
                    } else {
                        throwIfFailed(result)
                        downResult = result
                    }
                    down = downResult as PointerChangeData
                    // Another row holds the lock, so this gesture is ignored from the start.
                    if (lock.holder() != null) return Unit
                    val density = scope.densitySource.density()
                    // Width is the high 32 bits of the packed size
                    val width = (scope.layout.packedSize shr 32).toInt().toFloat()
                    // Sizes are density-scaled dp values; at density 2 the fixed ones become 192,
                    // 600, 4400 and 48 pixels, and the row width is passed through unchanged.
                    metrics = SwipeMetrics(density * 96.0f, width, density * 300.0f, density * 2200.0f, density * 24.0f)
                    var coordinates = coordinatesRef.coordinates
                    // Detached coordinates cannot map to root, so the raw down position is used
                    // instead.
                    if (coordinates != null && !coordinates.isAttached()) {
                        coordinates = null
                    }
                    val startPosition = if (coordinates != null) coordinates.toRoot(down.position) else down.position
                    startX = Float.fromBits((startPosition shr 32).toInt())
                    touchSlop = touchSettings.touchSlop()
                    timeoutMillis = touchSettings.longPressTimeoutMillis()
                    totalDrag = 0L
                    // A null claim keeps the classification loop running.
                    claimed = null
                }
                2 -> {
                    totalDrag = this.totalDrag
                    timeoutMillis = this.timeoutMillis
                    touchSlop = this.touchSlop
                    startX = this.startX
                    claimed = this.claimedChange
                    metrics = this.metrics!!
                    down = this.down!!
                    throwIfFailed(result)
                    // The event that resumed label 2 is handled directly, without awaiting another
                    // one first.
                    awaitMain = false
                }
                3 -> {
                    totalDrag = this.totalDrag
                    timeoutMillis = this.timeoutMillis
                    touchSlop = this.touchSlop
                    startX = this.startX
                    claimed = this.claimedChange
                    metrics = this.metrics!!
                    down = this.down!!
                    // Label 3 resumes after the final pass of a pending drag.
                    throwIfFailed(result)
                    // Another handler consumed the pointer in the final pass
                    if ((result as PointerEventData).changes.any { it.id == down.id && it.isConsumed() }) return Unit
                }
                else -> {
                    // Any other label means the coroutine was resumed in an invalid state.
                    throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Starts as result so that, on a label 2 resume, the event already delivered is the
            // one classified.
            var mainEvent: Any? = result
            while (claimed == null) {
                if (awaitMain) {
                    this.scope = scope
                    this.down = down
                    this.metrics = metrics
                    this.claimedChange = claimed
                    this.startX = startX
                    this.touchSlop = touchSlop
                    this.timeoutMillis = timeoutMillis
                    this.totalDrag = totalDrag
                    resumeLabel = 2
                    mainEvent = scope.awaitEvent(PointerPass.Main, this)
                    if (mainEvent === suspended) return suspended
                }
                awaitMain = true
                val change = (mainEvent as PointerEventData).changes.firstOrNull { it.id == down.id }
                // The gesture is dropped once the pointer is missing, lifted or consumed
                // elsewhere, the lock is taken, or the long-press timeout passes; for example,
                // with a press at 1000 ms and a 500 ms timeout, a change at 1500 ms ends it.
                if (change == null || !change.pressed || change.isConsumed() || lock.holder() != null ||
                    change.uptimeMillis - down.uptimeMillis >= timeoutMillis
                ) {
                    return Unit
                }
                // Adds this event's movement to the running total since the press.
                totalDrag = PackedOffset.plus(totalDrag, PointerChanges.positionChange(change, false))
                // x is the high and y the low 32 bits of the packed drag distance
                val dragX = Float.fromBits((totalDrag shr 32).toInt())
                val dragY = Float.fromBits((totalDrag and 0xffffffffL).toInt())
                val edgeWidth = metrics.edgeWidth
                val absX = Math.abs(dragX)
                val absY = Math.abs(dragY)
                // Mostly vertical stays REJECT, within the slop is PENDING, clearly horizontal is CLAIM
                // unless it is a rightward drag that began inside the edge zone
                var decision = DragDecision.REJECT
                // With a slop of 8, a drag of (10, 9) enters here because 9 < 10, but 10 < 9 ×
                // 1.5, so it stays REJECT; a drag of (20, 5) from startX 100 with an edge width of
                // 48 becomes CLAIM.
                if (!(absY > touchSlop) || !(absY >= absX)) {
                    if (absX <= touchSlop) {
                        decision = DragDecision.PENDING
                    } else if ((!(dragX > 0.0f) || !(startX < edgeWidth)) && absX >= absY * 1.5f) {
                        decision = DragDecision.CLAIM
                    }
                }
                // Ordinal 0 waits through the final pass and loops to the next main event, ordinal
                // 1 claims the change, and ordinal 2 ends the gesture.
                when (decision.ordinal) {
                    0 -> {
                        this.scope = scope
                        this.down = down
                        this.metrics = metrics
                        this.claimedChange = claimed
                        this.startX = startX
                        this.touchSlop = touchSlop
                        this.timeoutMillis = timeoutMillis
                        this.totalDrag = totalDrag
                        resumeLabel = 3
                        val finalEvent = scope.awaitEvent(PointerPass.Final, this)
                        if (finalEvent === suspended) return suspended
                        if ((finalEvent as PointerEventData).changes.any { it.id == down.id && it.isConsumed() }) return Unit
                    }
                    1 -> {
                        // Consuming the claiming change marks it as taken for later handlers of
                        // this event.
                        change.consume()
                        claimed = change
                    }
                    2 -> return Unit
                    else -> {
                        throwNoWhenBranch()
                        return null
                    }
                }
            }

            val dragX = Float.fromBits((totalDrag shr 32).toInt())
            // A leftward drag means DELETE; any other direction means PIN.
            val action = if (dragX < 0.0f) SwipeAction.DELETE else SwipeAction.PIN
            // The registry returns the key of a row that was active before, and that row is
            // animated back to offset 0.
            val previousKey = registry.claim(rowKey, action)
            if (previousKey != null) {
                rowState.animateTo(previousKey, 0.0f)
            }
            // A pending settle job for this row is cancelled so it cannot move the row against the
            // drag.
            rowState.settleJobs.remove(rowKey)?.cancel(null)
            rowState.activeKey.value = registry.ownerKey as String
            val startOffset = rowState.offsetOf(rowKey)
            val max = Math.max(metrics.maxOffset, 0.0f)
            // The drag adds to the row's current offset, clamped to ±maxOffset, with a negative
            // maximum treated as 0; starting at 0 with a max of 300, a dragX of -40 gives -40.
            offset = RangeMath.clamp(dragX + startOffset, -max, max)
            rowState.snapTo(rowKey, offset)
            val reached = SwipeMath.actionFor(offset)
            // The starting threshold state, so the callback later fires only when a move changes
            // it.
            pastThreshold = reached != null && Math.abs(offset) >= SwipeMath.threshold(metrics, reached)
            // The sampler is seeded with the press and the claiming change, so the release
            // velocity includes the slop phase.
            sampler = VelocitySampler(4)
            sampler.addSample(down.uptimeMillis, down.position)
            sampler.addSample(claimed.uptimeMillis, claimed.position)
            finished = 0
        }

        // Any throw during the drag phase, including cancellation, reaches the catch block below.
        try {
            if (label == 4) {
                throwIfFailed(result)
                dragEvent = result
            } else {
                this.scope = scope
                this.down = down
                this.metrics = metrics
                this.claimedChange = null
                this.velocitySampler = sampler
                this.startX = startX
                this.touchSlop = touchSlop
                this.timeoutMillis = timeoutMillis
                this.totalDrag = totalDrag
                this.offset = offset
                this.pastThreshold = pastThreshold
                this.finished = finished
                resumeLabel = 4
                dragEvent = scope.awaitEvent(PointerPass.Main, this)
                if (dragEvent === suspended) return suspended
            }
            while (true) {
                // A pointer missing from the event ends the drag just as a release does.
                val change = (dragEvent as PointerEventData).changes.firstOrNull { it.id == down.id } ?: break
                sampler.addSample(change.uptimeMillis, change.position)
                val deltaX = Float.fromBits((PointerChanges.positionChange(change, false) shr 32).toInt())
                // Each change is consumed before the pressed check, so the release event is
                // consumed too, though its movement is not applied.
                change.consume()
                if (!change.pressed) break
                val max = Math.max(metrics.maxOffset, 0.0f)
                offset = RangeMath.clamp(deltaX + offset, -max, max)
                rowState.snapTo(rowKey, offset)
                val reached = SwipeMath.actionFor(offset)
                val nowPast = reached != null && Math.abs(offset) >= SwipeMath.threshold(metrics, reached)
                // Fires on every crossing, both outward past the threshold and back inside it.
                if (nowPast != pastThreshold) {
                    (onThresholdCrossed.value as Callback).invoke()
                    pastThreshold = nowPast
                }
                this.scope = scope
                this.down = down
                this.metrics = metrics
                this.claimedChange = null
                this.velocitySampler = sampler
                this.startX = startX
                this.touchSlop = touchSlop
                this.timeoutMillis = timeoutMillis
                this.totalDrag = totalDrag
                this.offset = offset
                this.pastThreshold = pastThreshold
                this.finished = finished
                resumeLabel = 4
                dragEvent = scope.awaitEvent(PointerPass.Main, this)
                if (dragEvent === suspended) return suspended
            }
            // Marked before settling so a throw from settle or a callback does not settle the row
            // a second time.
            finished = 1
            val target = SwipeMath.targetState(
                offset,
                Velocities.xOf(sampler.velocity(VelocityPacking.of(Float.MAX_VALUE, Float.MAX_VALUE))),
                metrics
            )
            val action = SwipeMath.actionFor(offset)
            rowState.settle(rowKey, target, metrics)
            // The delete or pin callback runs only when the row settles fully revealed.
            if (target == RevealState.FULL) {
                when (action) {
                    SwipeAction.DELETE -> (onDelete.value as Callback).invoke()
                    SwipeAction.PIN -> (onPin.value as Callback).invoke()
                    null -> {}
                }
            }
            return Unit
        } catch (e: Throwable) {
            // Interrupted drag: settle without velocity and never leave the row fully revealed
            if (finished == 0) {
                // Settles with zero velocity, and FULL is lowered to OPEN so an interrupted drag
                // never fires an action.
                val target = SwipeMath.targetState(offset, 0.0f, metrics)
                rowState.settle(rowKey, if (target == RevealState.FULL) RevealState.OPEN else target, metrics)
            }
            throw e
        }
    }
}
