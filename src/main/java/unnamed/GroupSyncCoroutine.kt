/*
 * Runs one of four coroutine bodies chosen by kind: advancing or switching an entry transition,
 * animating a value, scrolling by a rounded amount and then settling, or stepping a frame driver
 * every frame. amount, target and scope are cast to each body's own inputs, so kind must be paired
 * with matching types.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

// One coroutine body per kind; target and scope carry the arguments of that kind.
class GroupSyncCoroutine(
    private val kind: Int,
    private var amount: Float,
    private var target: Any?,
    private val scope: Any?,
) : suspend (CoroutineScope) -> Any? {
    /** ComposeBlock 17's form (amount, transition, entry, completion): kind 0, the entry transition. */
    constructor(amount: Float, target: Any?, scope: Any?, completion: Any?) : this(0, amount, target, scope)

    override suspend fun invoke(input: CoroutineScope): Any? = invokeSuspend(input)

    suspend fun invokeSuspend(input: CoroutineScope): Any? = when (kind) {
        0 -> {
            val transition = target as EntryTransition
            // A positive amount advances the transition, zero may switch it to entry, and a
            // negative amount does nothing.
            if (amount > 0f) transition.advance(amount, transition.current.value)
            if (amount == 0f) {
                val entry = scope as TransitionTarget
                val currentState = transition.driver
                // The switch runs only when a driver is present and pending or current is not
                // already entry, and it runs under the transition's mutex.
                if (currentState != null && (transition.pending.value != entry || transition.current.value != entry)) {
                    val action = EntrySwitch(transition, entry, currentState, null)
                    Mutexes.runLocked(transition.mutex, action)
                }
            }
            Unit
        }

        1 -> {
            val holder = target as AnimationHolder
            val animation = holder.animation as ValueAnimation
            val f = amount
            animation.animateTo(f, scope as AnimationPlan)
            Unit
        }

        2 -> {
            val host = target as SnapHost
            val scrollTarget = host.scrollTarget
            val rawAmount = amount.toDouble()
            // Finite amounts are rounded away from zero to whole pixels.
            val f = if (!rawAmount.isNaN()) { if (!rawAmount.isInfinite()) { (if (rawAmount > 0.0) Math.ceil(rawAmount) else Math.floor(rawAmount)).toFloat() } else rawAmount.toFloat() } else rawAmount.toFloat()
            // For example, 2.1 scrolls by 3 and -2.1 by -3, while NaN and infinities pass through
            // unchanged; settling starts only after the scroll call returns.
            ScrollSteps.scrollBy(scrollTarget, f)
            val settler = host.state.settler
            settler.settleTo(scope as SettlePoint)
            Unit
        }

        else -> {
            val scale = ContextScales.scaleOf(input.coroutineContext)
            // Waits for one frame per pass until the scope is cancelled; the scale is read once,
            // before the loop.
            while (input.isActive) {
                val step = FrameStep(scope as FrameDriver, scale)
                FrameClocks.from(coroutineContext).awaitFrame(step)
            }
            Unit
        }
    }
}
