package unnamed

import android.util.Log

/**
 * A small log kept in memory with its own clock (the call's audio routing writes one line per
 * decision), and, for the media cache, an insertion-ordered map guarded by [lock].
 */
class RouteCache(@JvmField val kind: Int, @JvmField val clock: () -> Long) {
    constructor(clock: () -> Long) : this(0, clock)

    constructor(kind: Int) : this(kind, { android.os.SystemClock.elapsedRealtime() })

    @JvmField val lock = Any()
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
    @JvmField val lines = ArrayDeque<String>()
    @JvmField var startedAt: Long = clock()

    /** Adds a line stamped with the time since [startedAt]; the oldest lines go past [MAX_LINES]. */
    fun log(line: String) {
        val stamped = "+${clock() - startedAt}ms $line"
        synchronized(lock) {
            lines.addLast(stamped)
            while (lines.size > MAX_LINES) {
                lines.removeFirst()
            }
        }
        Log.d("VoiceController", line)
    }

    fun append(line: String) = log(line)

    companion object {
        const val MAX_LINES = 200
    }
}
