/*
 * Runs one of two coroutine bodies chosen by variant: 0 keeps scrolling a ResetHolder's scroll
 * state while its dragged key equals key and the tracked window sits in an edge zone, and 1 runs a
 * spring animation for a SwipeController. invoke gets a fresh instance with the new continuation
 * from create and runs invokeSuspend on it. Each body stores the next label before a suspending
 * call and returns the suspension marker if that call suspends.
 */
@file:Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Private so only the constructors below choose variant, pairing 0 with ResetHolder and 1 with
 * SwipeController, as the casts in create and both bodies require.
 */
class ScrollCoroutine private constructor(
    val variant: Int,
    val margin: Float,
    val speed: Float,
    val target: Any?,
    val key: String?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation), SuspendFunction2 {

    /**
     * Starts at 0; any value a body does not handle ends in the resume-before-invoke failure.
     */
    var label: Int = 0

    constructor(key: String?, target: ResetHolder, margin: Float, speed: Float, continuation: Continuation<*>?) :
        this(0, margin, speed, target, key, continuation)

    constructor(margin: Float, speed: Float, target: SwipeController, key: String?, continuation: Continuation<*>?) :
        this(1, margin, speed, target, key, continuation)

    override fun invoke(scope: Any?, value: Any?): Any? {
        val unit = Unit
        // value is used as the completion continuation, and scope goes to create's value
        // parameter, which create ignores.
        return (create(value as Continuation<*>, scope) as ScrollCoroutine).invokeSuspend(unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        return this.variant.let {
            if (it == 0) {
                val holder = target as ResetHolder
                ScrollCoroutine(key, holder, margin, speed, continuation)
            } else {
                val controller = target as SwipeController
                ScrollCoroutine(margin, speed, controller, key, continuation)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val speedValue = speed
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        return variant.let {
            if (it == 0) {
                invokeSuspendHolder(result, unit, suspended)
            } else {
                invokeSuspendSwipe(result, unit, suspended, speedValue)
            }
        }
    }

    private fun invokeSuspendHolder(result: Any?, unit: Unit, suspended: Any): Any? {
        val holder = target as ResetHolder

        // State machine: 0=start,1=after delay,2=after scroll
        if (label == 0) {
            throwIfFailed(result)
            // With no key there is nothing to follow, so the body returns at once.
            if (key == null) return unit
        } else if (label == 1) {
            throwIfFailed(result)
        } else if (label == 2) {
            throwIfFailed(result)
            // Resuming after a suspended scrollBy performs the reset the loop skipped, then falls
            // through to the key check below.
            holder.reset()
        } else {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // Resuming after a frame wait continues directly with the loop.
        if (label != 1) {
            if (!objectsEqual(holder.draggedKey(), key)) return unit

            val qo1 = ActionHandler(25)
            label = 1
            val g = context
            // Waits using the monotonic frame clock found in this coroutine's context.
            val monoClock = UiUtils.getMonotonicFrameClock(g).await(this, qo1)
            if (monoClock == suspended) return suspended
        }

        // --- main loop ---
        while (true) {
            val currentKey = holder.draggedKey()
            val scrollable = holder.scrollState

            var delta = 0f
            if (currentKey != null) {
                val metrics = scrollable.layoutInfo()
                val viewStart = metrics.start
                val viewEnd = metrics.end
                val scrollSpeed: Float

                val windowStart = holder.offset
                val windowEnd = holder.size.get() + windowStart + holder.padding

                val margin = margin
                if (margin > 0f && viewEnd > viewStart) {
                    scrollSpeed = speed
                    // The edge zone is margin capped at a third of the visible span; e.g. span
                    // 0..300 with margin 150 gives a zone of 100.
                    val allowedWindow = Math.min(margin, (viewEnd - viewStart) / 3f.toFloat())
                    val topOverlap = (viewStart + allowedWindow) - windowEnd
                    // The top check compares windowEnd with the zone: windowEnd 40 with zone 100
                    // gives overlap 60, intensity 0.6 and delta -0.6 times speed.
                    if (topOverlap > 0f) {
                        val intensity = FloatMath.clamp(topOverlap / allowedWindow, 0f, 1f)
                        delta = -scrollSpeed * intensity
                    } else {
                        // Tried only when the top check failed: windowEnd 260 against end 300 and
                        // zone 100 gives overlap 60 and delta +0.6 times speed.
                        val bottomOverlap = windowEnd - (viewEnd - allowedWindow)
                        if (bottomOverlap > 0f) {
                            val intensity = FloatMath.clamp(bottomOverlap / allowedWindow, 0f, 1f)
                            delta = scrollSpeed * intensity
                        }
                    }
                }
            }

            // --- only scroll when delta != 0 ---
            if (delta != 0f) {
                // Setting label 2 first makes a resume run the reset in the label-2 branch instead
                // of here.
                label = 2
                val scrollResult = IntPacker.scrollBy(scrollable, delta, this)
                if (scrollResult == suspended) return suspended
                holder.reset()
            }

            if (!objectsEqual(holder.draggedKey(), key)) return unit

            val qo1 = ActionHandler(25)
            label = 1
            val g = context
            val delay2 = UiUtils.getMonotonicFrameClock(g).await(this, qo1)
            if (delay2 == suspended) return suspended
        }
    }

    private fun invokeSuspendSwipe(result: Any?, unit: Unit, suspended: Any, speedValue: Float): Any? {
        val controller = target as SwipeController

        // State machine: 0=not started, 1=after animation
        if (label == 0) {
            throwIfFailed(result)
        } else if (label == 1) {
            throwIfFailed(result)
        } else {
            Errors.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }

        // When resuming at label 1 the animation has already finished, so only the cleanup below
        // remains.
        if (label == 0) {
            val spring = controller.spring
            val action = ContentAction(controller, key)
            label = 1
            // The animation gets margin, speed and the controller's spring, with a ContentAction
            // built from controller and key.
            if (FloatMath.animate(margin, speed, spring, action, this, 4) == suspended) {
                return suspended
            }
        }

        // A target value of zero removes the entry.
        if (speedValue == 0.0f) {
            controller.offsets.remove(key)
        }

        return unit
    }

}
