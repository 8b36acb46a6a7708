// Stand-in: Compose's pointer and velocity pieces as the swipe row's gesture (FlingSettler) calls them, under the tree's
// names (bundled library code): the pointer change and event, awaitFirstDown for a state machine, the view configuration's
// reads, the scope's density and size, VelocityTracker and Velocity, and Kotlin's NoWhenBranchMatchedException.
package unnamed

import kotlin.coroutines.Continuation

/** Compose's PointerInputChange. */
typealias PointerChangeData = PointerChange

/** Compose's PointerEvent. */
typealias PointerEventData = PointerEventState

/** Compose's ViewConfiguration. */
typealias TouchSettings = ViewConfig

fun ViewConfig.touchSlop(): Float = touchSlop

fun ViewConfig.longPressTimeoutMillis(): Long = timeout()

/** A no-argument callback (a rememberUpdatedState value). */
typealias Callback = () -> Any?

/** The pointer scope as a Density. */
val PointerScope.densitySource: mz0 get() = this

fun mz0.density(): Float = b()

/** The pointer-input node: its size (an IntSize, packed). */
val PointerScope.layout: PointerNodeRef get() = node

val PointerNodeRef.packedSize: Long get() = size

object PointerAwaits {
    /** awaitFirstDown$default called by a state machine: mask bit 1 defaults requireUnconsumed (true); pass is Main. */
    @JvmStatic
    fun awaitDown(scope: PointerScope, continuation: Continuation<Any?>, mask: Int): Any? =
        GestureAwait.awaitFirstDown(scope, (mask and 1) != 0, PointerPass.Main, continuation)
}

/** Compose's Velocity (packed x, y float bits): its x. */
object Velocities {
    @JvmStatic
    fun xOf(velocity: Long): Float = PackedOffset.x(velocity)
}

/** Velocity(x, y), packed. */
object VelocityPacking {
    @JvmStatic
    fun of(x: Float, y: Float): Long = PackedOffset.of(x, y)
}

/**
 * Compose's VelocityTracker: addSample(time, position) keeps the last [capacity] samples; velocity(maximum) is, per axis, the
 * slope of a least-squares fit (SyncMath.polyFit) over the samples of the last 100 ms, in px/s, within ± the maximum's axis.
 */
class VelocitySampler(private val capacity: Int) {
    private val times = LongArray(capacity)
    private val positions = LongArray(capacity)
    private var count = 0
    private var next = 0

    fun addSample(timeMillis: Long, position: Long) {
        times[next] = timeMillis
        positions[next] = position
        next = (next + 1) % capacity
        if (count < capacity) count++
    }

    /** maximum and the result are packed Velocities. */
    fun velocity(maximum: Long): Long = PackedOffset.of(
        axis(true).coerceIn(-PackedOffset.x(maximum), PackedOffset.x(maximum)),
        axis(false).coerceIn(-PackedOffset.y(maximum), PackedOffset.y(maximum)),
    )

    private fun axis(x: Boolean): Float {
        val ages = FloatArray(count)
        val values = FloatArray(count)
        var n = 0
        val newest = (next - 1 + capacity) % capacity
        while (n < count) {
            val i = (newest - n + capacity) % capacity
            val age = times[i] - times[newest]
            if (-age > 100L) break
            ages[n] = age.toFloat()
            values[n] = if (x) PackedOffset.x(positions[i]) else PackedOffset.y(positions[i])
            n++
        }
        if (n < 2 || ages[n - 1] == 0f) return 0f
        val coefficients = FloatArray(3)
        SyncMath.polyFit(ages, values, n, coefficients)
        return coefficients[1] * 1000f
    }
}

/** Kotlin's NoWhenBranchMatchedException, as a decompiled when throws it. */
fun throwNoWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
