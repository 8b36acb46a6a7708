/*
 * Forwards every DensityScale member to delegate unchanged, and adds a completion gate built on
 * signal and two flags. awaitReset acquires signal and clears both flags. complete or cancel then
 * sets its flag and releases signal. awaitCompleted, called in between, suspends on signal until
 * that release, then reports whether it was a completion rather than a cancel.
 */
package unnamed

class DensityWrapper(val delegate: DensityScale) : DensityScale {

    override val density: Float
        get() = delegate.density

    override val fontScale: Float
        get() = delegate.fontScale

    override fun convertDpFloat(value: Float): Float {
        return delegate.convertDpFloat(value)
    }

    override fun convertDpToLong(value: Float): Long {
        return delegate.convertDpToLong(value)
    }

    override fun convertFloat(value: Float): Float {
        return delegate.convertFloat(value)
    }

    override fun convertFloatToLong(value: Float): Long {
        return delegate.convertFloatToLong(value)
    }

    override fun convertIntToFloat(value: Int): Float {
        return delegate.convertIntToFloat(value)
    }

    override fun convertLong(value: Long): Long {
        return delegate.convertLong(value)
    }

    override fun convertPackedToFloat(value: Long): Float {
        return delegate.convertPackedToFloat(value)
    }

    override fun convertSpToDp(value: Long): Float {
        return delegate.convertSpToDp(value)
    }

    override fun convertTextLong(value: Long): Long {
        return delegate.convertTextLong(value)
    }

    override fun roundFloat(value: Float): Int {
        return delegate.roundFloat(value)
    }

    override fun roundLong(value: Long): Int {
        return delegate.roundLong(value)
    }
    val signal = Holder2()
    var completed = false
    var cancelled = false

    /**
     * Returns at once if either flag is already set. Otherwise the lock-then-unlock pair only
     * waits for the holder of signal to release it, without keeping it. Returns false after a
     * cancel.
     */
    suspend fun awaitCompleted(): Boolean {
        if (!completed && !cancelled) {
            signal.lock()
            signal.unlock(null)
        }
        return completed
    }

    suspend fun awaitReset() {
        signal.lock()
        completed = false
        cancelled = false
    }

    fun complete() {
        completed = true
        // Unlocks only when signal is held; a complete before any awaitReset just sets the flag.
        if (signal.isLocked) signal.unlock(null)
    }

    fun cancel() {
        cancelled = true
        if (signal.isLocked) signal.unlock(null)
    }
}
