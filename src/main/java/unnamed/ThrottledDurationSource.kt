/*
 * Derives delays from a FlingState tracker and returns zero while active is false. u0 awaits the
 * tracker only while it is unsettled, and S goes through decay only while it is unfinished.
 */
package unnamed

class ThrottledDurationSource(
    val tracker: FlingState,
    var active: Boolean,
) : kq3 {
    override suspend fun u0(l: Long, i: Long): my5 {
        val awaitDelay = if (active && !tracker.settled) tracker.awaitDelay(i).a else 0L
        return my5(if (active) my5.d(i, awaitDelay) else 0L)
    }

    override fun S(l: Long, i: Int, l1: Long): Long =
        if (active && !tracker.decay.isFinished())
            tracker.toDelay(tracker.toValue(tracker.decay.adjust(tracker.toValue(tracker.toVelocity(l1)))))
        else 0L
}
