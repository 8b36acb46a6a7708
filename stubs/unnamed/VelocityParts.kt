// Stand-in: Compose's VelocityTracker (MotionTracker), VelocityTracker1D (AxisTracker), a pointer change with its history (PointerSample, HistoricalSample) and withTimeoutOrNull (Timeouts) under the tree's names (bundled library code).
package unnamed

import kotlinx.coroutines.CoroutineScope

/** One axis: the last 20 (time, position) samples in a ring; index is the next slot. */
class AxisTracker {
    @JvmField var samples: Array<Any?> = arrayOfNulls(20)
    @JvmField var index: Int = 0

    fun addDataPoint(timeMillis: Long, value: Float) {
        samples[index] = longArrayOf(timeMillis, value.toRawBits().toLong())
        index = (index + 1) % samples.size
    }
}

/** The two axes of a pointer's movement. */
class MotionTracker {
    @JvmField val xTracker: Any = AxisTracker()
    @JvmField val yTracker: Any = AxisTracker()
    @JvmField var lastEventTime: Long = 0L

    /** A position (Offset packed as x, y floats) at a time. */
    fun addPosition(timeMillis: Long, position: Long) {
        (xTracker as AxisTracker).addDataPoint(timeMillis, Float.fromBits((position ushr 32).toInt()))
        (yTracker as AxisTracker).addDataPoint(timeMillis, Float.fromBits(position.toInt()))
    }
}

/** An earlier position of a pointer within one event. */
class HistoricalSample(@JvmField val uptimeMillis: Long, @JvmField val position: Long)

/** A pointer change: its time and position, whether it is and was pressed, its history. */
class PointerSample(
    @JvmField val uptimeMillis: Long,
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPressed: Boolean,
    @JvmField val historical: List<HistoricalSample>?,
)

object Timeouts {
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
}
